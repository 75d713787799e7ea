/*
 * Binds one rating row: it hands the listener and the rating to the layout's binding variables,
 * then fills in the title and caption text in code.
 */
package com.solranex.ui.bookdetails

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemBookDetailsRatingBinding

import com.solranex.R
import com.solranex.model.books.Rating

class RatingViewHolder(
    private val binding: ItemBookDetailsRatingBinding,
    private val eventListener: BookDetailsEventListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bindRating(rating: Rating) {
        binding.handler = eventListener
        binding.rating = rating
        // The format receives the position first and then the name, so with position 3 the first
        // placeholder gets 3.
        binding.titleText.text = String.format(
            binding.root.context.getString(R.string.book_details_rating_title_format),
            rating.position,
            rating.name
        )
        binding.captionText.text = binding.root.resources.getQuantityString(
            R.plurals.rating_books,
            rating.booksTotal,
            rating.booksTotal
        )
        // Applies the bound values now rather than on the next frame.
        binding.executePendingBindings()
    }
}
