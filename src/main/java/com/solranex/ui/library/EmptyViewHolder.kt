package com.solranex.ui.library

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLibraryRentalBooksRentedBinding

/**
 * The item view is the root of the given ItemLibraryRentalBooksRentedBinding.
 */
class EmptyViewHolder(val binding: ItemLibraryRentalBooksRentedBinding) : RecyclerView.ViewHolder(binding.root)
