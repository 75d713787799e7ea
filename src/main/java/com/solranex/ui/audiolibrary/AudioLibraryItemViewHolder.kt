/*
 * Holds the inflated card binding that the items adapter fills on bind.
 */
package com.solranex.ui.audiolibrary

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAudioLibraryBinding

class AudioLibraryItemViewHolder(val binding: ItemAudioLibraryBinding) : RecyclerView.ViewHolder(binding.root)
