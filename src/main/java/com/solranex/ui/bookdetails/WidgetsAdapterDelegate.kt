/*
 * Adds the widgets row to the delegate-based list. Each WidgetsViewHolder it creates receives the
 * image loader and the event listener. bind passes the whole BookDetailsWidgets item to the
 * holder, which fills its tabs and pager.
 */
package com.solranex.ui.bookdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBookDetailsWidgetsBinding
import com.solranex.R
import com.solranex.util.ImageLoader

internal class WidgetsAdapterDelegate(
    private val imageUtils: ImageLoader,
    private val eventListener: BookDetailsEventListener
) :
    BaseDelegate<BookDetailsWidgets, WidgetsViewHolder>(BookDetailsWidgets::class.java) {

    override fun getLayoutResId(): Int = R.layout.item_book_details_widgets

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetsViewHolder(
            imageUtils,
            ItemBookDetailsWidgetsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            eventListener
        )

    override fun areItemsTheSame(
        oldItem: BookDetailsWidgets,
        newItem: BookDetailsWidgets
    ): Boolean =
        oldItem == newItem

    /**
     * Always returns true, so a widgets item equal to the old one is never rebound by the diff.
     * Any change must arrive as an unequal item, which the diff treats as a different row.
     */
    override fun areContentsTheSame(
        oldItem: BookDetailsWidgets,
        newItem: BookDetailsWidgets
    ): Boolean =
        true

    override fun bind(model: BookDetailsWidgets, viewHolder: WidgetsViewHolder) {
        viewHolder.bind(model)
    }
}
