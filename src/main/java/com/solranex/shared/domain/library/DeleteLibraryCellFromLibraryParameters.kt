/*
 * Carries a single Int bookId as an immutable value compared by content.
 */
package com.solranex.shared.domain.library

data class DeleteLibraryCellFromLibraryParameters(val bookId: Int)
