/*
 * Matches list rows by bookId and treats a row as unchanged only when every data class field is
 * equal.
 */
package com.solranex.ui.audiolibrary

import androidx.recyclerview.widget.DiffUtil

object AudioLibraryItemDiffCallback : DiffUtil.ItemCallback<AudioLibraryUiItem>() {

    override fun areItemsTheSame(oldItem: AudioLibraryUiItem, newItem: AudioLibraryUiItem): Boolean {
        return oldItem.bookId == newItem.bookId
    }

    override fun areContentsTheSame(oldItem: AudioLibraryUiItem, newItem: AudioLibraryUiItem): Boolean {
        return oldItem == newItem
    }
}
