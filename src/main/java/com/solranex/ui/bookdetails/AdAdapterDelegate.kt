/*
 * Plugs Ad items into the book details list: the layout id it returns serves as the view type, it
 * inflates an AdBaseBinding into an AdViewHolder that shares the event listener, and it hands each
 * Ad to that holder to bind.
 */
package com.solranex.ui.bookdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdBaseBinding
import com.solranex.R
import com.solranex.model.Ad

class AdAdapterDelegate(
    private val eventListener: BookDetailsEventListener
) : BaseDelegate<Ad, AdViewHolder>(Ad::class.java) {

    override fun getLayoutResId(): Int {
        return R.layout.item_ad_inline
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return AdBaseBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { binding ->
                AdViewHolder(binding, eventListener)
            }
    }

    /**
     * Identity is plain equality, so an Ad that compares unequal counts as a different item;
     * because contents are always the same, a changed Ad is never rebound in place.
     */
    override fun areItemsTheSame(oldItem: Ad, newItem: Ad): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Ad, newItem: Ad): Boolean {
        // Contents are always treated as unchanged
        return true
    }

    override fun bind(model: Ad, viewHolder: AdViewHolder) {
        viewHolder.bind(model)
    }
}
