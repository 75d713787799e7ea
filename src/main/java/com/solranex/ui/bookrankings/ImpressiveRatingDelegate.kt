/*
 * Creates and binds the row for the highlighted first rating. ImpressiveRatingItem rows go here,
 * and the row's layout id doubles as its view type.
 */
package com.solranex.ui.bookrankings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImpressiveRatingBinding
import com.solranex.R
import com.solranex.ui.ViewBinder

class ImpressiveRatingDelegate(private val eventListener: BookRankingsEventListener) : ViewBinder<ImpressiveRatingItem, ImpressiveRatingViewHolder>(ImpressiveRatingItem::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ImpressiveRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImpressiveRatingViewHolder(binding, eventListener)
    }

    override fun bindItem(model: ImpressiveRatingItem, viewHolder: ImpressiveRatingViewHolder) {
        viewHolder.bind(model.rating)
    }

    override fun getViewType(): Int {
        return R.layout.item_ratings_impressive_rating
    }

    /**
     * The view model's list holds at most one such item, so any two are treated as the same row.
     */
    override fun areItemsTheSame(oldItem: ImpressiveRatingItem, newItem: ImpressiveRatingItem): Boolean {
        return true
    }

    /**
     * The row is rebound only when the first rating itself changes.
     */
    override fun areContentsTheSame(oldItem: ImpressiveRatingItem, newItem: ImpressiveRatingItem): Boolean {
        return oldItem.rating == newItem.rating
    }
}
