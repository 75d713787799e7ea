/*
 * Matches rental rows by bookId and treats them as unchanged only when data-class equality holds
 * across all four fields.
 */
package com.solranex.ui.library

import androidx.recyclerview.widget.DiffUtil

internal object RentalBookDiffCallback : DiffUtil.ItemCallback<RentalBookUiItem>() {
	override fun areItemsTheSame(
		oldItem: RentalBookUiItem,
		newItem: RentalBookUiItem
	): Boolean = oldItem.bookId == newItem.bookId

	override fun areContentsTheSame(
		oldItem: RentalBookUiItem,
		newItem: RentalBookUiItem
	): Boolean = oldItem == newItem
}
