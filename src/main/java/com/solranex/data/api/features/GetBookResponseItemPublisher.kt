/*
 * Publisher attached to a book response; the image URL and authors may be null, and authors
 * arrives as one string rather than a list.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetBookResponseItemPublisher(
    @SerializedName("publisher_id") val id: Int,
    @SerializedName("publisher_title") val title: String,
    @SerializedName("publisher_image_url") val portraitUrl: String?,
    @SerializedName("authors") val authors: String?
)
