/*
 * Diffs mixed-type list items by passing each comparison to the ViewBinder registered for the old
 * item's exact runtime class. An item whose class has no binder always compares as different.
 */
package com.solranex.ui

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder

internal class BinderDiffCallback(
    private val viewBinders: Map<Class<out Any>, ViewBinder<Any, ViewHolder>>,
) : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        viewBinders[oldItem::class.java]?.areItemsTheSame(oldItem, newItem) ?: false

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // This check comes first because the binder is chosen by the old item's class and expects
        // both items to be of that type.
        if (oldItem::class != newItem::class) return false

        return viewBinders[oldItem::class.java]?.areContentsTheSame(oldItem, newItem) ?: false
    }
}
