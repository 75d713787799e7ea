/*
 * Defines the abstract base for list item delegates. Each delegate ties one model class to a
 * layout, view-holder creation and binding, and acts as the DiffUtil.ItemCallback that compares
 * its items.
 */
package com.solranex.ui.bookdetails

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDelegate<M : Any, VH : RecyclerView.ViewHolder>(
    val modelClass: Class<out M>,
) : DiffUtil.ItemCallback<M>() {
    abstract fun getLayoutResId(): Int

    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun bind(model: M, viewHolder: VH)

    open fun getStableId(position: Int): Long = RecyclerView.NO_ID
}
