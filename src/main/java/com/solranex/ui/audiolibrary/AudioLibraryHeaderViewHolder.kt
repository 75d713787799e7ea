/*
 * Holds the inflated header binding so the adapter can set its variables.
 */
package com.solranex.ui.audiolibrary

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAudioLibraryHeaderBinding

class AudioLibraryHeaderViewHolder(val binding: ItemAudioLibraryHeaderBinding) : RecyclerView.ViewHolder(binding.root)
