/*
 * Shows a mixed list of book detail items, picking a delegate by each item's class. A delegate's
 * layout id is its view type, so getItemViewType maps the item class to a layout id, while
 * creation, binding and stable ids map the view type back to the delegate. Diffing uses a
 * ViewBinderDiffCallback built from the same map.
 */
package com.solranex.ui.bookdetails

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class DetailsAdapter(
    viewBinders: Map<Class<out Any>, BaseDelegate<Any, in RecyclerView.ViewHolder>>
) : ListAdapter<Any, RecyclerView.ViewHolder>(ViewBinderDiffCallback(viewBinders)) {

    private val viewBindersByClass = viewBinders
    /**
     * Layout ids must be unique across delegates: associateBy keeps the last delegate for a
     * repeated id, so items of the other class would be created and bound by the wrong delegate.
     */
    private val viewBindersByViewType = viewBinders.values.associateBy { it.getLayoutResId() }

    private fun getDelegateForViewType(viewType: Int) = viewBindersByViewType.getValue(viewType)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun getItemId(position: Int): Long {
        // The delegate receives the adapter position, not the item.
        return getDelegateForViewType(getItemViewType(position)).getStableId(position)
    }

    override fun getItemViewType(position: Int): Int {
        // getValue throws if an item's exact class has no entry; a subclass does not match its
        // parent's entry.
        return viewBindersByClass.getValue(getItem(position)::class.java).getLayoutResId()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getDelegateForViewType(getItemViewType(position)).bind(getItem(position), holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return getDelegateForViewType(viewType).createViewHolder(parent)
    }
}
