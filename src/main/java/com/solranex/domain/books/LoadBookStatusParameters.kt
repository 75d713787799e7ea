/*
 * Input for reading a book's status; forceUpdate defaults to false.
 */
package com.solranex.domain.books

data class LoadBookStatusParameters(val bookId: Int, val forceUpdate: Boolean = false)
