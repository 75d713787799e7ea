/*
 * Shows share targets in a RecyclerView as icon-and-title tiles and passes each tile tap to the
 * given ShareEventListener as onShareAppSelected. Item identity and change detection come from
 * ShareItemDiffCallback.
 */
package com.solranex.ui.share

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ItemTileWithIconAndTitleBinding
import com.solranex.shared.data.share.ShareApp

class ShareAdapter(private val eventListener: ShareEventListener) : ListAdapter<ShareApp, ShareViewHolder>(ShareItemDiffCallback) {

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        holder.bind(getItem(position)) { eventListener.onShareAppSelected(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemTileWithIconAndTitleBinding.inflate(layoutInflater, parent, false)
        return ShareViewHolder(binding)
    }

    /**
     * Null clears the list. ListAdapter diffs a non-null list against the current one on a
     * background thread.
     */
    fun submitItems(list: List<ShareApp>?) {
        submitList(list)
    }
}
