/*
 * Adapter delegate for the Tabs row. It inflates the tabs layout into a BookDetailsTabsViewHolder
 * and, on bind, passes the Tabs model to its bindTabs.
 */
package com.solranex.ui.bookdetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.BookDetailsTabsBinding

import com.solranex.R

class TabsBinder : BaseDelegate<Tabs, BookDetailsTabsViewHolder>(Tabs::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = BookDetailsTabsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookDetailsTabsViewHolder(binding)
    }

    override fun getLayoutResId(): Int {
         return R.layout.item_book_details_tabs
    }

    override fun areContentsTheSame(oldItem: Tabs, newItem: Tabs): Boolean {
        return oldItem == newItem
    }

    /**
     * Any two Tabs count as the same item, so a changed Tabs is reported as a content change of
     * this row rather than a removal and an insertion.
     */
    override fun areItemsTheSame(oldItem: Tabs, newItem: Tabs): Boolean {
        return true
    }

    override fun bind(model: Tabs, viewHolder: BookDetailsTabsViewHolder) {
        viewHolder.bindTabs(model)
    }

}
