package com.solranex.data.api.features

import androidx.annotation.Keep
import b8.c_2

/**
 * All three fields are non-null, so none of them can be left empty.
 */
@Keep
data class GetBookResponseItemGenre(
    @c_2("id") val id: Int,
    @c_2("name") val name: String,
    @c_2("rating_place") val rank: Int
)
