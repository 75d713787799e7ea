/*
 * DiffUtil callback for a list that mixes model types. It picks the delegate registered for the
 * old item's exact runtime class and asks that delegate, answering false when none is registered.
 */
package com.solranex.ui.bookdetails

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
class ViewBinderDiffCallback(viewBinders: Map<Class<out Any>, BaseDelegate<Any, in RecyclerView.ViewHolder>>) :
    DiffUtil.ItemCallback<Any>() {

    private val modelBinders = viewBinders as Map<Class<out Any>, BaseDelegate<Any, RecyclerView.ViewHolder>>

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val binder = modelBinders[oldItem.javaClass]
        return binder?.areContentsTheSame(oldItem, newItem) ?: false
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // The class check comes first, so a delegate compares two items of its own type.
        return oldItem::class == newItem::class && modelBinders[oldItem.javaClass]?.areItemsTheSame(oldItem, newItem) ?: false
    }
}
