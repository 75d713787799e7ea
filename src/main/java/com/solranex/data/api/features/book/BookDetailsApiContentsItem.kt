/*
 * Wraps chapters_count, and if the key is absent, Gson leaves the Int at 0.
 */
package com.solranex.data.api.features.book

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BookDetailsApiContentsItem(
        @SerializedName("chapters_count")
        val chapterCount: Int
)
