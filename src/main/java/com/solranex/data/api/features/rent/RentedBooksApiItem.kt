/*
 * Gson model that pairs a rental access record, read from tmp_access_sold, with the book it
 * grants.
 */
package com.solranex.data.api.features.rent

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RentedBooksApiItem(

    @SerializedName("tmp_access_sold")
    val access: RentedBooksApiItemAccess,

    @SerializedName("book")
    val book: RentedBooksApiItemBook
)
