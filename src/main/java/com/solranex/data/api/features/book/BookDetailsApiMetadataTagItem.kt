package com.solranex.data.api.features.book

import androidx.annotation.Keep
import b8.c_2

@Keep
data class BookDetailsApiMetadataTagItem (
    @c_2("id") val id: Int,
    @c_2("name") val name: String
)
