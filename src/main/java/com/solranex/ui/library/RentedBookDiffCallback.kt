/*
 * Matches rented-book rows by bookId and treats a row as changed whenever old and new items are
 * not equal, so edits rebind in place.
 */
package com.solranex.ui.library

import androidx.recyclerview.widget.DiffUtil

internal object RentedBookDiffCallback : DiffUtil.ItemCallback<RentedBookUiItem>() {

	override fun areItemsTheSame(oldItem: RentedBookUiItem, newItem: RentedBookUiItem): Boolean = oldItem.bookId == newItem.bookId

	override fun areContentsTheSame(oldItem: RentedBookUiItem, newItem: RentedBookUiItem): Boolean = oldItem == newItem

}
