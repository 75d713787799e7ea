/*
 * Creates the heading row above the later ratings. The view model adds it only when there is more
 * than one rating, and its view type is its layout id.
 */
package com.solranex.ui.bookrankings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRatingsOtherRatingsTitleBinding
import com.solranex.R
import com.solranex.ui.ViewBinder

class OtherRatingsTitleDelegate(
    private val eventListener: BookRankingsEventListener): ViewBinder<OtherRatingsTitleItem, OtherRatingsTitleViewHolder>(
    OtherRatingsTitleItem::class.java
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemRatingsOtherRatingsTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OtherRatingsTitleViewHolder(binding, eventListener)
    }

    /**
     * The heading shows fixed content, so binding leaves the view as inflated.
     */
    override fun bindItem(model: OtherRatingsTitleItem, viewHolder: OtherRatingsTitleViewHolder) {}

    override fun getViewType(): Int {
        return R.layout.item_ratings_other_ratings_title
    }

    /**
     * The list holds at most one such heading and it has no data, so it is never treated as
     * changed.
     */
    override fun areItemsTheSame(oldItem: OtherRatingsTitleItem, newItem: OtherRatingsTitleItem): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: OtherRatingsTitleItem, newItem: OtherRatingsTitleItem): Boolean {
        return true
    }
}
