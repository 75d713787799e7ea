/*
 * Shows a heterogeneous list by routing every adapter callback to a ViewBinder. An item's class
 * selects its binder and view type, and the view type selects the binder again for creation,
 * binding and attach/detach. Diffing uses BinderDiffCallback over the same map.
 */
package com.solranex.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

internal class MultiTypeAdapter(
    private val viewBinders: Map<Class<out Any>, ViewBinder<Any, ViewHolder>>,
) : ListAdapter<Any, ViewHolder>(BinderDiffCallback(viewBinders)) {

    /**
     * If two binders report the same view type, associateBy keeps the last one, so view types must
     * be unique.
     */
    private val viewBindersByViewType = viewBinders.values.associateBy(ViewBinder<Any, ViewHolder>::getViewType)

    /**
     * getValue throws for a view type that has no binder.
     */
    private fun getViewBinder(viewType: Int) =
        viewBindersByViewType.getValue(viewType)

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        getViewBinder(holder.itemViewType).onViewHolderAttached(holder)
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        getViewBinder(holder.itemViewType).onViewHolderDetached(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun getItemViewType(position: Int): Int {
        val model = getItem(position)
        // The lookup uses the exact runtime class, so a subclass of a registered model throws
        // instead of matching.
        return viewBinders.getValue(model.javaClass).getViewType()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val viewBinder = getViewBinder(viewType)
        val model = getItem(position)

        viewBinder.bindItem(model, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinder = getViewBinder(viewType)

        return viewBinder.createViewHolder(parent)
    }
}
