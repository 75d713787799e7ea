/*
 * Gson request body carrying the search string under the JSON key str.
 */
package com.solranex.refactored.domain.model.search

import com.google.gson.annotations.SerializedName

data class SearchTagRequestDto(
    @SerializedName("str")
    val str: String
)
