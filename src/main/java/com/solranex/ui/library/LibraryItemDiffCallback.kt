/*
 * Tells ListAdapter how to match library rows between two lists: marker rows match any row of the
 * same class, and books and ads match by id. Only books and ads compare contents by equality, so
 * marker rows never rebind. Any other pairing, including rows of different classes, counts as
 * different items.
 */
package com.solranex.ui.library

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.solranex.model.Ad
import com.solranex.model.LibraryBook

object LibraryItemDiffCallback : DiffUtil.ItemCallback<Any>() {
	override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
		return when {
			oldItem is EmptyLibraryItem && newItem is EmptyLibraryItem ->
				true

			oldItem is LibraryStartPageItem && newItem is LibraryStartPageItem ->
				true

			oldItem is LibraryBook && newItem is LibraryBook ->
				oldItem.id == newItem.id

			oldItem is Ad && newItem is Ad ->
				oldItem.id == newItem.id

			else -> false
		}
	}

	@SuppressLint("DiffUtilEquals")
	override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
		return when {
			oldItem is LibraryBook && newItem is LibraryBook ->
				oldItem == newItem

			oldItem is Ad && newItem is Ad ->
				oldItem == newItem

			else -> true
		}
	}
}
