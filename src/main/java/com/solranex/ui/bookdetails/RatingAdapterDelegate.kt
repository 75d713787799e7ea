/*
 * Adds the Rating row type to the delegate-based list. It names the rating layout and inflates its
 * binding into a RatingViewHolder that carries the event listener. It passes each model to
 * bindRating.
 */
package com.solranex.ui.bookdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBookDetailsRatingBinding
import com.solranex.R
import com.solranex.model.books.Rating

internal class RatingAdapterDelegate(private val eventListener: BookDetailsEventListener) :
    BaseDelegate<Rating, RatingViewHolder>(Rating::class.java) {

    override fun getLayoutResId(): Int = R.layout.item_book_details_rating

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        RatingViewHolder(
            ItemBookDetailsRatingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), eventListener
        )

    override fun areItemsTheSame(
        oldItem: Rating,
        newItem: Rating
    ): Boolean =
        oldItem == newItem

    /**
     * Always returns true, so once two ratings count as the same item, the diff never asks to
     * rebind that row.
     */
    override fun areContentsTheSame(
        oldItem: Rating,
        newItem: Rating
    ): Boolean =
        true

    override fun bind(model: Rating, viewHolder: RatingViewHolder) {
        viewHolder.bindRating(model)
    }
}
