/*
 * Genre filter payload for search logging: an included genre, an excluded genre and a
 * finished-only flag.
 */
package com.solranex.refactored.data.dto.logger

import com.google.gson.annotations.SerializedName

/**
 * Implementing SearchQuery lets it sit in SearchBookLog.extra.
 */
data class SearchBookGenre(
    @SerializedName("genre")
    val genre: String,
    @SerializedName("excludeGenre")
    val excludeGenre: String,
    @SerializedName("onlyFinished")
    val onlyFinished: Boolean
) : SearchQuery
