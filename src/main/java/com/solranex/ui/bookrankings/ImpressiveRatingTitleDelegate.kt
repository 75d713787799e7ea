/*
 * Creates the heading row above the highlighted rating; it is matched by ImpressiveRatingTitleItem
 * and its view type is its layout id.
 */
package com.solranex.ui.bookrankings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImpressiveRatingTitleBinding
import com.solranex.R
import com.solranex.ui.ViewBinder

class ImpressiveRatingTitleDelegate(private val eventListener: BookRankingsEventListener) :
    ViewBinder<ImpressiveRatingTitleItem, ImpressiveRatingTitleViewHolder>(
        ImpressiveRatingTitleItem::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ImpressiveRatingTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImpressiveRatingTitleViewHolder(binding, eventListener)
    }

    /**
     * The heading carries no data, so there is nothing to bind.
     */
    override fun bindItem(model: ImpressiveRatingTitleItem, viewHolder: ImpressiveRatingTitleViewHolder) {}

    override fun getViewType(): Int {
        return R.layout.item_ratings_impressive_rating_title
    }

    /**
     * There is at most one heading in the list and it never changes, so once shown it is never
     * rebound.
     */
    override fun areItemsTheSame(oldItem: ImpressiveRatingTitleItem, newItem: ImpressiveRatingTitleItem): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: ImpressiveRatingTitleItem, newItem: ImpressiveRatingTitleItem): Boolean {
        return true
    }
}
