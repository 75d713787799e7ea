package com.solranex.refactored.data.dto.logger

import w7.c_2

/**
 * The genre and excluded genre are single strings rather than lists; onlyFinished is a required
 * flag.
 */
data class SearchBookGenre(
    @c_2("genre")
    val genre: String,
    @c_2("excludeGenre")
    val excludeGenre: String,
    @c_2("onlyFinished")
    val onlyFinished: Boolean
) : SearchQuery
