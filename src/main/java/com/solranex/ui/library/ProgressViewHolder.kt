package com.solranex.ui.library

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RentalBookBinding

/**
 * The item view is the root of the given RentalBookBinding.
 */
class ProgressViewHolder(val binding: RentalBookBinding) : RecyclerView.ViewHolder(binding.root)
