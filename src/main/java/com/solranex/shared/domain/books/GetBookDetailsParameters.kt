/*
 * Input for loading book details; refresh set to true skips the local lookups.
 */
package com.solranex.shared.domain.books

data class GetBookDetailsParameters(val bookId: String, val refresh: Boolean = false)
