/*
 * Tells RecyclerView diffing when audio speed rows match. Both checks compare only value, so rows
 * with the same value count as unchanged even when displayValue or title differ.
 */
package com.solranex.ui.audioplayerspeed

import androidx.recyclerview.widget.DiffUtil

object AudioSpeedDiffCallback : DiffUtil.ItemCallback<AudioSpeedUiItem>() {


    override fun areItemsTheSame(
        oldItem: AudioSpeedUiItem,
        newItem: AudioSpeedUiItem
    ): Boolean {
        return oldItem.value == newItem.value
    }

    override fun areContentsTheSame(oldItem: AudioSpeedUiItem, newItem: AudioSpeedUiItem): Boolean {
        return oldItem.value == newItem.value
    }
}
