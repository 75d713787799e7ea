/*
 * Base for binding one model type in a RecyclerView, pairing its model class and view type with
 * view-holder creation, binding and DiffUtil item comparison.
 */
package com.solranex.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewBinder<M : Any, in VH : RecyclerView.ViewHolder>(private val modelClass: Class<out M>) : DiffUtil.ItemCallback<M>() {
    fun getModelClass() = this.modelClass
    abstract fun getItemViewType(): Int
    /**
     * Returns the plain ViewHolder type because VH is declared "in" and cannot appear as a return
     * type.
     */
    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    open fun onViewAttached(viewHolder: VH) {
        // no-op
    }

    abstract fun bindViewHolder(model: M, viewHolder: VH)
    open fun onViewDetached(viewHolder: VH) {
        // no-op
    }
}
