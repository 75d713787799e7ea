/*
 * Free-text search payload for SearchBookLog.extra entries.
 */
package com.solranex.refactored.data.dto.logger

import com.google.gson.annotations.SerializedName

/**
 * Serialized under the JSON key "query".
 */
data class SearchBookQuery(
    @SerializedName("query")
    val query: String
) : SearchQuery
