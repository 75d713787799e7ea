/*
 * Feeds paged book-detail replies into a list: ReplyDiffCallback compares items,
 * onCreateViewHolder builds a ReplyViewHolder carrying the shared event listener, and
 * onBindViewHolder passes each reply plus the compact flag to it.
 */
package com.solranex.ui.bookdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.solranex.model.books.BookDetails
import app.databinding.ReplyBaseBinding

class BookDetailsAdapter(
    private val eventListener: BookDetailsEventListener,
    private val compact: Boolean,
) : PagingDataAdapter<BookDetails.Reply, ReplyViewHolder>(diffCallback = ReplyDiffCallback) {
    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        // getItem returns null for a position whose item is not loaded yet (a placeholder), and
        // then the holder is left unbound.
        getItem(position)?.let { holder.bind(it, compact) }
    }

    /**
     * The viewType argument is ignored, so root and ordinary replies inflate the same
     * ReplyBaseBinding layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReplyViewHolder(
        ReplyBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        eventListener,
    )

    // Top-level replies after the first position get their own view type
    override fun getItemViewType(position: Int): Int {
        if (position > 0) {
            getItem(position)?.let {
                if (it.nesting == 0) {
                    return REPLY_VIEW_TYPE_ROOT
                }
            }
        }
        return REPLY_VIEW_TYPE
    }

    companion object {
        private const val REPLY_VIEW_TYPE_ROOT = 1826281
        private const val REPLY_VIEW_TYPE = 1826282
    }
}
