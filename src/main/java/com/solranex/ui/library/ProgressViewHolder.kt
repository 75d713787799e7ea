package com.solranex.ui.library

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLibraryRentalBooksRentalBinding

/**
 * The item view is the root of the given ItemLibraryRentalBooksRentalBinding.
 */
class ProgressViewHolder(val binding: ItemLibraryRentalBooksRentalBinding) : RecyclerView.ViewHolder(binding.root)
