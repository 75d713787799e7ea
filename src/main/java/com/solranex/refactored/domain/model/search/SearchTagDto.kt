/*
 * Gson-mapped tag search result holding a tag's id, name and count.
 */
package com.solranex.refactored.domain.model.search

import com.google.gson.annotations.SerializedName

data class SearchTagDto(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("count")
    val count: Int
)
