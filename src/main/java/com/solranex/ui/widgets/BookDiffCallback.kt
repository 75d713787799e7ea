package com.solranex.ui.widgets

import androidx.recyclerview.widget.DiffUtil
import com.solranex.model.widget.WidgetBook

/**
 * Items match by id, and their contents count as equal only when the books are equal.
 */
object BookDiffCallback : DiffUtil.ItemCallback<WidgetBook>() {
    override fun areItemsTheSame(oldItem: WidgetBook, newItem: WidgetBook): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: WidgetBook, newItem: WidgetBook): Boolean {
        return oldItem == newItem
    }

}
