/*
 * Adapter delegate for the replies count row. It creates the view holder with the listener and a
 * lifecycle owner, and on bind passes the whole BookDetailsRepliesCount to that holder.
 */
package com.solranex.ui.bookdetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import app.databinding.RepliesCountBinding

import com.solranex.R

class RepliesCountBinder(
    private val eventListener: BookDetailsEventListener,
    private val adapterLifecycleOwner: LifecycleOwner
) : BaseDelegate<BookDetailsRepliesCount, RepliesCountViewHolder>(BookDetailsRepliesCount::class.java) {

    /**
     * The id is a constant, so the row keeps the same identity wherever it sits; two such rows in
     * one list would share it.
     */
    override fun getStableId(position: Int): Long = 100

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RepliesCountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The binding needs this owner to observe the singleThreadMode LiveData and update the
        // view when it emits, without a rebind.
        binding.lifecycleOwner = adapterLifecycleOwner
        return RepliesCountViewHolder(binding, eventListener)
    }

    override fun getLayoutResId(): Int = R.layout.item_book_details_replies_count

    override fun areContentsTheSame(oldItem: BookDetailsRepliesCount, newItem: BookDetailsRepliesCount): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: BookDetailsRepliesCount, newItem: BookDetailsRepliesCount): Boolean = true

    override fun bind(model: BookDetailsRepliesCount, viewHolder: RepliesCountViewHolder) {
        viewHolder.bind(model)
    }
}
