/*
 * A generic list adapter: each row is the platform's one-line list item, labelled by the name
 * function, and a tap passes that row's item back through onClick. The list is fixed at
 * construction, so changing the rows means building a new adapter.
 */
package com.solranex.ui.home.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of names for the home menu's sub-screens; a tap hands the row's item to onClick.
 */
class NamedItemsAdapter<T>(
    private val items: List<T>,
    private val name: (T) -> String,
    private val onClick: (T) -> Unit
) : RecyclerView.Adapter<NamedItemsAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = name(item)
        // Each bind sets a new listener that replaces the one from the row's previous item, so a
        // recycled row reports its current item.
        holder.text.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
