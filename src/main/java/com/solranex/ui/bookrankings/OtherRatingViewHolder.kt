/*
 * Shows one of the later ratings with its book count and gives the listener to the layout for
 * clicks.
 */
package com.solranex.ui.bookrankings

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RatingsOtherRatingsItemBinding
import com.solranex.R
import com.solranex.model.books.Rating

class OtherRatingViewHolder(
        private val binding: RatingsOtherRatingsItemBinding,
        private val eventListener: BookRankingsEventListener
): RecyclerView.ViewHolder(binding.container) {

    fun bind(rating: Rating) {
        binding.rating = rating
        binding.viewModel = eventListener
        // Same plural pattern as the highlighted row: booksTotal chooses the form and also fills
        // the number.
        binding.valueText.text = binding.container.resources.getQuantityString(R.plurals.rating_books, rating.booksTotal, rating.booksTotal)
        binding.executePendingBindings()
    }
}
