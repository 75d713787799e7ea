/*
 * Shows the load-state row of a paged list, handing each LoadState to a ReplyLoadingViewHolder for
 * display.
 */
package com.solranex.ui.bookrewarders

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.solranex.ui.bookdetails.ReplyLoadingViewHolder

class RetryLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<ReplyLoadingViewHolder>() {

    override fun onBindViewHolder(holder: ReplyLoadingViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ReplyLoadingViewHolder {
        // Every row gets the same retry lambda.
        return ReplyLoadingViewHolder(parent, retry)
    }

}
