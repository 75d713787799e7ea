/*
 * Input for loading a book preview; forceUpdate defaults to false.
 */
package com.solranex.domain.books

data class LoadBookPreviewParameters(val bookId: Int, val forceUpdate: Boolean = false)
