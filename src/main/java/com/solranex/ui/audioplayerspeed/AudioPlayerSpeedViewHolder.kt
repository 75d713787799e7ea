/*
 * Holds one speed row's data binding so the adapter can set its variables.
 */
package com.solranex.ui.audioplayerspeed

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AudioPlayerSpeedValueBinding

class AudioPlayerSpeedViewHolder(val binding: AudioPlayerSpeedValueBinding) :
    RecyclerView.ViewHolder(binding.root)
