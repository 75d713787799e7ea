/*
 * Holds the book id and the forceUpdate flag passed to the book details lookup.
 */
package com.solranex.domain.bookdetails

data class GetBookDetailsParameters2(
    val bookId: Int,
    val forceUpdate: Boolean = false
) {
    /**
     * The printed name leaves out the trailing 2 of the class name.
     */
    override fun toString(): String {
        return "GetBookDetailsParameters(bookId=$bookId, forceUpdate=$forceUpdate)"
    }
}
