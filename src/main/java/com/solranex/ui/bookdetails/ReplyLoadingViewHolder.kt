/*
 * Load-state row for paged replies. The view is inflated in the constructor, and bind shows a
 * spinner while loading, or an error message with a retry button on failure. The retry callback is
 * attached once at creation, so each bind only changes visibility.
 */
package com.solranex.ui.bookdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ReplyLoadingBinding

import com.solranex.R

class ReplyLoadingViewHolder(parent: ViewGroup, retry: () -> Unit) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_book_details_reply_loading, parent, false)
) {
    private val binding = ReplyLoadingBinding.bind(itemView)
    private val progressBar: ProgressBar = binding.progressBar
    private val errorMessage: TextView = binding.errorMessage
    private val retryButton: Button = binding.retryButton

    init {
        retryButton.setOnClickListener { retry.invoke() }
    }

    /**
     * Any other state, such as NotLoading, hides all three views.
     */
    fun bind(loadState: LoadState) {
        progressBar.isVisible = loadState is LoadState.Loading
        retryButton.isVisible = loadState is LoadState.Error
        errorMessage.isVisible = loadState is LoadState.Error
    }

}
