/*
 * DiffUtil item callback for EmptyLibraryItem that reports every pair as different, so each update
 * replaces the entry instead of matching it.
 */
package com.solranex.ui.library

import androidx.recyclerview.widget.DiffUtil

internal object EmptyItemDiffCallback : DiffUtil.ItemCallback<EmptyLibraryItem>() {
	override fun areItemsTheSame(
		oldItem: EmptyLibraryItem,
		newItem: EmptyLibraryItem
	): Boolean = false

	override fun areContentsTheSame(
		oldItem: EmptyLibraryItem,
		newItem: EmptyLibraryItem
	): Boolean = false
}
