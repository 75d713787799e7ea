/*
 * Adds the ButtonsState row to the book details list: its layout id serves as the view type, each
 * ButtonsViewHolder it creates gets the shared event listener, and bind passes the state straight
 * to the holder.
 */
package com.solranex.ui.bookdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBookDetailsButtonsBinding
import com.solranex.R

class ButtonsAdapterDelegate(
    private val eventListener: BookDetailsEventListener
) : BaseDelegate<ButtonsState, ButtonsViewHolder>(ButtonsState::class.java) {

    override fun getLayoutResId(): Int {
        return R.layout.item_book_details_buttons
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemBookDetailsButtonsBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { binding ->
                ButtonsViewHolder(binding, eventListener)
            }
    }

    /**
     * Identity is plain equality, so a ButtonsState that compares unequal counts as a new item;
     * with contents always the same, a changed state replaces the row instead of rebinding it.
     */
    override fun areItemsTheSame(oldItem: ButtonsState, newItem: ButtonsState): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ButtonsState, newItem: ButtonsState): Boolean {
        // Contents are always treated as unchanged
        return true
    }

    override fun bind(model: ButtonsState, viewHolder: ButtonsViewHolder) {
        viewHolder.bind(model)
    }
}
