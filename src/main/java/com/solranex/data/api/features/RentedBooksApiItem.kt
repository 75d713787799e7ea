/*
 * Gson model for one rented book entry: its id, title, cover URL and a nested access object.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RentedBooksApiItem(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("cover") val coverUrl: String,
    @SerializedName("tmp_access_sold") val access: RentedBooksApiAccessItem
)
