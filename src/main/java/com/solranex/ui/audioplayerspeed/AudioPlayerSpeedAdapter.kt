/*
 * Shows the playback speed rows and highlights one selected row; the fragment supplies the item
 * list and the selected index, and each row binding gets the shared view model and lifecycle
 * owner.
 */
package com.solranex.ui.audioplayerspeed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import app.databinding.AudioPlayerSpeedValueBinding

class AudioPlayerSpeedAdapter(
    private val audioPlayerSpeedViewModel: AudioPlayerSpeedViewModel,
    private val adapterLifecycleOwner: LifecycleOwner
) : ListAdapter<AudioSpeedUiItem, AudioPlayerSpeedViewHolder>(AudioSpeedDiffCallback) {

    /**
     * Starts at 0, so the first row shows as selected until the view model posts an index.
     */
    private var selectedPosition: Int = 0

    override fun onBindViewHolder(holder: AudioPlayerSpeedViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            speedItem = item
            listViewModel = audioPlayerSpeedViewModel
            selected = position == selectedPosition
            lifecycleOwner = adapterLifecycleOwner
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioPlayerSpeedViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AudioPlayerSpeedValueBinding.inflate(inflater, parent, false)
        return AudioPlayerSpeedViewHolder(binding)
    }

    /**
     * Rebinds the old row before the change and the new row after it, so moving from 1 to 3 clears
     * row 1 and highlights row 3.
     */
    fun setSelectedPosition(position: Int) {
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }
}
