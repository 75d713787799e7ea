/*
 * Tag search payload placed in SearchBookLog.extra.
 */
package com.solranex.refactored.data.dto.logger

import com.google.gson.annotations.SerializedName

/**
 * The property is named query but is written under the JSON key "tag".
 */
data class SearchBookTag(
    @SerializedName("tag")
    val query: String
) : SearchQuery
