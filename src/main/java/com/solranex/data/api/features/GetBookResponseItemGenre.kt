/*
 * Genre attached to a book response; rank maps from the JSON field rating_place.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetBookResponseItemGenre(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("rating_place") val rank: Int
)
