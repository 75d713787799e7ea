package com.solranex.refactored.data.dto.logger

import w7.c_2

/**
 * The property is named query, but its annotation key is "tag", not "query".
 */
data class SearchBookTag(
    @c_2("tag")
    val query: String
) : SearchQuery
