/*
 * Search statistics event whose extra list holds any mix of SearchQuery payloads.
 */
package com.solranex.refactored.data.dto.logger

import com.google.gson.annotations.SerializedName

/**
 * The category default applies only when the object is built from Kotlin code.
 */
data class SearchBookLog(
    @SerializedName("category")
    val category: String = "search_stat",
    @SerializedName("event")
    val event: String,
    @SerializedName("extra")
    val extra: List<SearchQuery>
)
