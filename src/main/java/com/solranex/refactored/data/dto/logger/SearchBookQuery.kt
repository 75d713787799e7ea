package com.solranex.refactored.data.dto.logger

import w7.c_2

/**
 * Wraps the free-text search string as one entry for a log's extra list.
 */
data class SearchBookQuery(
    @c_2("query")
    val query: String
) : SearchQuery
