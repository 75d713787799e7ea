/*
 * Delegate that creates and binds the list's Header item, passing the event listener to each
 * HeaderViewHolder it creates.
 */
package com.solranex.ui.bookdetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.HeaderItemBinding

import com.solranex.R

class BookDetailsHeaderDelegate(
    private val eventListener: BookDetailsEventListener
) : BaseDelegate<Header, HeaderViewHolder>(Header::class.java) {
    override fun getLayoutResId(): Int = R.layout.item_book_details_header

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = HeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderViewHolder(binding, eventListener)
    }

    override fun bind(model: Header, viewHolder: HeaderViewHolder) {
        viewHolder.bind(model)
    }

    /**
     * Any two Header models count as the same item, so a changed header is compared by equality
     * and rebound in place rather than removed and re-inserted.
     */
    override fun areItemsTheSame(oldItem: Header, newItem: Header): Boolean = true

    override fun areContentsTheSame(oldItem: Header, newItem: Header): Boolean {
        return oldItem == newItem
    }
}
