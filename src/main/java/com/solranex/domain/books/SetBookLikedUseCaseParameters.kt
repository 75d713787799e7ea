/*
 * Input for setting a book's liked flag; both fields are required.
 */
package com.solranex.domain.books

data class SetBookLikedUseCaseParameters(val bookId: Int, val liked: Boolean)
