/*
 * Bundles an Int bookId with an Int type as one immutable value.
 */
package com.solranex.shared.domain.library

data class UpdateLibraryCellTypeParameters(val bookId: Int, val type: Int)
