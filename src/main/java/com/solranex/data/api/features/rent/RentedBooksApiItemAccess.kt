/*
 * Gson model of one rental access window: the user and book it covers, with start and end dates
 * kept as unparsed strings.
 */
package com.solranex.data.api.features.rent

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RentedBooksApiItemAccess(

    @SerializedName("id")
    val id: Int,

    @SerializedName("user_id")
    val userId: Int,

    @SerializedName("book_id")
    val bookId: Int,

    @SerializedName("date_start")
    val startDate: String,

    @SerializedName("date_end")
    val endDate: String
)
