/*
 * Shows the highlighted rating and passes the listener to the layout so that clicks reach it.
 */
package com.solranex.ui.bookrankings

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImpressiveRatingBinding
import com.solranex.R
import com.solranex.model.books.Rating

class ImpressiveRatingViewHolder(
        private val binding: ImpressiveRatingBinding,
        private val eventListener: BookRankingsEventListener
): RecyclerView.ViewHolder(binding.root) {

    fun bind(rating: Rating) {
        binding.rating = rating
        binding.viewModel = eventListener
        // The count fills both the plural choice and the %d placeholder: booksTotal 1 picks the
        // singular form, 5 picks the plural.
        binding.countText.text = binding.root.resources.getQuantityString(R.plurals.rating_books, rating.booksTotal, rating.booksTotal)
        binding.executePendingBindings()
    }
}
