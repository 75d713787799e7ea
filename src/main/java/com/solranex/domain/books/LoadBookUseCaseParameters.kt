/*
 * Input for loading one book; forceUpdate defaults to false, allowing the stored copy.
 */
package com.solranex.domain.books

data class LoadBookUseCaseParameters(val bookId: Int, val forceUpdate: Boolean = false)
