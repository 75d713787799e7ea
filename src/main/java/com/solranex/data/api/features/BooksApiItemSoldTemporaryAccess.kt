/*
 * Temporary access window for a sold book, with its start and end kept as unparsed strings.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BooksApiItemSoldTemporaryAccess(
    @SerializedName("date_start")
    val startedAt: String,
    @SerializedName("date_end")
    val endingAt: String
)
