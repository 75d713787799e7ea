/*
 * Carries a book id and whether the book should be added.
 */
package com.solranex.domain.libraryrecords

data class SetBookAddedParameters(
    val bookId: Int,
    val added: Boolean
)
