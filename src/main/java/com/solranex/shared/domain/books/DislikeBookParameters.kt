/*
 * Carries one Int book id; no range check is made, so zero or negative ids pass through.
 */
package com.solranex.shared.domain.books

data class DislikeBookParameters(val bookId: Int)
