/*
 * Keeps the binding for one audio contents row public and hands its root view to RecyclerView.
 */
package com.solranex.ui.audioplayercontents

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AudioPlayerContentsAudioItemBinding

class AudioContentsViewHolder(val binding: AudioPlayerContentsAudioItemBinding) :
    RecyclerView.ViewHolder(binding.root)
