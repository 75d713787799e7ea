/*
 * Immutable row data for one rented book; equality compares all four properties.
 */
package com.solranex.ui.library

data class RentalBookUiItem(
	val bookId: Int,
	val title: String,
	val coverUrl: String,
	val discount: CharSequence,
)
