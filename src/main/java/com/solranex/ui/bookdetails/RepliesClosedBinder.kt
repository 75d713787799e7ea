/*
 * Adapter delegate for the replies-closed row, keyed on BookDetailsHolder items. It inflates the
 * layout into a RepliesClosedViewHolder and binds nothing, so the row looks the same for any
 * model.
 */
package com.solranex.ui.bookdetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.RepliesClosedBinding

import com.solranex.R

class RepliesClosedBinder : BaseDelegate<BookDetailsHolder, RepliesClosedViewHolder>(BookDetailsHolder::class.java) {

    override fun getStableId(position: Int): Long = super.getStableId(position)

    override fun getLayoutResId(): Int = R.layout.item_book_details_replies_closed

    /**
     * Both diff checks return true, so any two BookDetailsHolder items count as the same unchanged
     * row, and an update never redraws it.
     */
    override fun areContentsTheSame(oldItem: BookDetailsHolder, newItem: BookDetailsHolder): Boolean  = true

    override fun areItemsTheSame(oldItem: BookDetailsHolder, newItem: BookDetailsHolder): Boolean = true

    override fun bind(model: BookDetailsHolder, viewHolder: RepliesClosedViewHolder) = Unit

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RepliesClosedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RepliesClosedViewHolder(binding)
    }
}
