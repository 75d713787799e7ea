/*
 * Base for handling one item type in MultiTypeAdapter: it supplies the view type, creates and
 * binds holders, compares items for DiffUtil, and can react to attach and detach.
 */
package com.solranex.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder

abstract class ViewBinder<M, in VH>(val modelClass: Class<out M>) : DiffUtil.ItemCallback<M>()
        where VH : ViewHolder {

    open fun onViewHolderAttached(viewHolder: VH) {}

    open fun onViewHolderDetached(viewHolder: VH) {}

    abstract fun getViewType(): Int

    abstract fun bindItem(model: M, holder: VH)

    abstract fun createViewHolder(parent: ViewGroup): ViewHolder
}
