/*
 * Renders the paging load state as an extra list row through ReplyLoadingViewHolder.
 */
package com.solranex.ui.bookdetails

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

class ReplyLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<ReplyLoadingViewHolder>() {
    override fun onBindViewHolder(holder: ReplyLoadingViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    /**
     * Every holder gets the same caller-supplied retry callback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = ReplyLoadingViewHolder(parent, retry)
}
