package com.solranex.ui.library

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LibraryRentalEmptyBinding

/**
 * The item view is the root of the given LibraryRentalEmptyBinding.
 */
class FooterViewHolder(val binding: LibraryRentalEmptyBinding) : RecyclerView.ViewHolder(binding.root)
