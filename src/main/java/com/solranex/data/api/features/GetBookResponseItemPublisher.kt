package com.solranex.data.api.features

import androidx.annotation.Keep
import b8.c_2

/**
 * The portrait URL and authors may be null; the id and title may not.
 */
@Keep
data class GetBookResponseItemPublisher(
    @c_2("publisher_id") val id: Int,
    @c_2("publisher_title") val title: String,
    @c_2("publisher_image_url") val portraitUrl: String?,
    @c_2("authors") val authors: String?
)
