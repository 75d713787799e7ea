/*
 * Tells ListAdapter when list items match. Any two headers count as the same, unchanged item,
 * while chapters match by id and are compared for changes by equality.
 */
package com.solranex.ui.bookcontents

import androidx.recyclerview.widget.DiffUtil
import com.solranex.model.TextMetadata

object ContentsDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is TextMetadata && newItem is TextMetadata -> oldItem == newItem
            else                                               -> true
        }
    }

    /**
     * Mixed types never match, so a header and a chapter are never diffed as one row.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem is ContentsHeaderItem && newItem is ContentsHeaderItem)
                || (oldItem is TextMetadata && newItem is TextMetadata && oldItem.id == newItem.id)
    }
}
