package com.solranex.ui.bookrewarders

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.solranex.ui.bookdetails.RetryViewHolder

/**
 * Shows a paging load-state row. Every holder gets the same retry callback.
 */
class RetryLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<RetryViewHolder>() {

    override fun onBindViewHolder(holder: RetryViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RetryViewHolder {
        return RetryViewHolder(parent, retry)
    }

}
