package com.solranex.ui.library

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLibraryBooksBinding

/**
 * The item view is the root of the given ItemLibraryBooksBinding.
 */
class EmptyViewHolder(val binding: ItemLibraryBooksBinding) : RecyclerView.ViewHolder(binding.root)
