/*
 * Creates and binds the rows for every rating after the first. These are the plain Rating objects
 * in the view model's list, matched by Rating class, and each row's view type is its layout id.
 */
package com.solranex.ui.bookrankings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RatingsOtherRatingsItemBinding
import com.solranex.R
import com.solranex.model.books.Rating
import com.solranex.ui.ViewBinder

class OtherRatingDelegate(private val eventListener: BookRankingsEventListener) : ViewBinder<Rating, OtherRatingViewHolder>(Rating::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RatingsOtherRatingsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OtherRatingViewHolder(binding, eventListener)
    }

    override fun bindItem(model: Rating, viewHolder: OtherRatingViewHolder) {
        viewHolder.bind(model)
    }

    override fun getViewType(): Int {
        return R.layout.item_ratings_other_ratings_item
    }

    /**
     * Equality also serves as identity, so a rating whose fields change counts as a different item
     * rather than the same item with new content.
     */
    override fun areItemsTheSame(oldItem: Rating, newItem: Rating): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Rating, newItem: Rating): Boolean {
        return oldItem == newItem
    }
}
