package com.solranex.data.api.features

import androidx.annotation.Keep
import b8.c_2

/**
 * Both the id and the name are required and non-null.
 */
@Keep
data class GetBookResponseItemTag(
    @c_2("id") val id: Int,
    @c_2("name") val name: String
)
