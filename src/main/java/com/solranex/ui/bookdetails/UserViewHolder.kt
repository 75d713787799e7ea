/*
 * Binds a book-details user into its layout, with the event listener as presenter, and flushes
 * pending bindings so the row shows the new user at once.
 */
package com.solranex.ui.bookdetails

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookDetailsUserBinding
import com.solranex.model.books.BookDetails

class UserViewHolder(
    private val binding: BookDetailsUserBinding,
    private val eventListener: BookDetailsEventListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(user: BookDetails.User) {
        binding.user = user
        binding.presenter = eventListener
        binding.executePendingBindings()
    }
}
