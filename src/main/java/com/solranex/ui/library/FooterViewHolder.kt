package com.solranex.ui.library

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLibraryRentalBooksEmptyBinding

/**
 * The item view is the root of the given ItemLibraryRentalBooksEmptyBinding.
 */
class FooterViewHolder(val binding: ItemLibraryRentalBooksEmptyBinding) : RecyclerView.ViewHolder(binding.root)
