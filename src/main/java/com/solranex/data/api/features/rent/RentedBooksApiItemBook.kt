/*
 * Gson model of the book side of a rental: id, title, cover image address and language, all kept
 * as sent.
 */
package com.solranex.data.api.features.rent

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RentedBooksApiItemBook(

    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("cover")
    val coverUrl: String,

    @SerializedName("lang")
    val language: String
)
