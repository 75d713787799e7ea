package com.solranex.refactored.data.dto.logger

import w7.c_2

/**
 * The category defaults to "search_stat". Extra may mix query, tag and genre entries in one list.
 */
data class SearchBookLog(
    @c_2("category")
    val category: String = "search_stat",
    @c_2("event")
    val event: String,
    @c_2("extra")
    val extra: List<SearchQuery>
)
