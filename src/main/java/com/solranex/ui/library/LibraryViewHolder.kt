/*
 * Sealed family of RecyclerView holders for library rows, each using a generated binding's root as
 * its item view. Only ItemViewHolder and PagerHeaderViewHolder expose their binding; the section
 * and ad holders keep theirs private.
 */
package com.solranex.ui.library

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLibraryAdBinding
import app.databinding.ItemLibraryBookBinding
import app.databinding.ItemLibraryEmptyBinding
import app.databinding.LibraryEmptyButtonBinding

sealed class LibraryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
	class SectionViewHolder(private val binding: LibraryEmptyButtonBinding) : LibraryViewHolder(binding.root)
	class AdViewHolder(private val binding: ItemLibraryEmptyBinding) : LibraryViewHolder(binding.root)
	class ItemViewHolder(val binding: ItemLibraryBookBinding) : LibraryViewHolder(binding.root)
	class PagerHeaderViewHolder(val binding: ItemLibraryAdBinding) : LibraryViewHolder(binding.root)
}
