/*
 * Gson model of rental access, keeping the date_end value as an unparsed String.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RentedBooksApiAccessItem(
    @SerializedName("date_end") val expiringAt: String,
)
