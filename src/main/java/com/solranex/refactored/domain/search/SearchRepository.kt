/*
 * Declares a suspend tag search; the result is nullable, so callers must handle null as well as an
 * empty list.
 */
package com.solranex.refactored.domain.search

import com.solranex.refactored.domain.model.search.SearchTagDto

interface SearchRepository {
    suspend fun getSearchedTags(query: String): List<SearchTagDto>?
}
