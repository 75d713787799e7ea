/*
 * Carries one Int book id, structurally equal to any other instance with the same id.
 */
package com.solranex.shared.domain.books

data class LikeBookParameters(val bookId: Int)
