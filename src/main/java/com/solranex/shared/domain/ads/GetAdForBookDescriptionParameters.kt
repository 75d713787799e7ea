/*
 * Carries the book id used to request a book description ad.
 */
package com.solranex.shared.domain.ads

data class GetAdForBookDescriptionParameters(
    val bookId: String
)
