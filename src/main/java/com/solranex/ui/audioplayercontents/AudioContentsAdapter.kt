/*
 * Shows AudioContentsItem rows through ListAdapter, which diffs each submitted list off the main
 * thread and updates only the rows that changed. Each row binds its item, the player view model
 * and the lifecycle owner.
 */
package com.solranex.ui.audioplayercontents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.AudioPlayerContentsAudioItemBinding

/**
 * The chapters of the book being played; a row's clicks go to the view model.
 */
class AudioContentsAdapter(
    private val playerViewModel: AudioPlayerContentsViewModel,
    private val adapterLifecycleOwner: LifecycleOwner
) : ListAdapter<AudioContentsItem, AudioContentsViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioContentsViewHolder =
        AudioContentsViewHolder(AudioPlayerContentsAudioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AudioContentsViewHolder, position: Int) {
        holder.binding.apply {
            setContentsViewModel(getItem(position))
            setPlayerHandler(playerViewModel)
            lifecycleOwner = adapterLifecycleOwner
            // Applies the bindings now, so a recycled row shows its new item before it is drawn.
            executePendingBindings()
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<AudioContentsItem>() {
        /**
         * Rows with the same id count as one row that was moved or updated in place. The contents
         * check then relies on AudioContentsItem's equals to decide whether that row rebinds.
         */
        override fun areItemsTheSame(oldItem: AudioContentsItem, newItem: AudioContentsItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: AudioContentsItem, newItem: AudioContentsItem) = oldItem == newItem
    }
}
