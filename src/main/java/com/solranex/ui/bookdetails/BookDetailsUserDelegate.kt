/*
 * Delegate that creates the view holder for BookDetails.User list items and binds user models to
 * it. For DiffUtil, it matches items by user id and compares their contents with data-class
 * equality.
 */
package com.solranex.ui.bookdetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.BookDetailsUserBinding

import com.solranex.R
import com.solranex.model.books.BookDetails

class BookDetailsUserDelegate(
    private val eventListener: BookDetailsEventListener
) : BaseDelegate<BookDetails.User, UserViewHolder>(BookDetails.User::class.java) {
    override fun getLayoutResId(): Int = R.layout.item_book_details_user

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = BookDetailsUserBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return UserViewHolder(binding, eventListener)
    }

    /**
     * Matching on id lets DiffUtil treat a user whose other fields changed as the same row and
     * rebind it instead of replacing it.
     */
    override fun areItemsTheSame(
        oldItem: BookDetails.User,
        newItem: BookDetails.User
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: BookDetails.User,
        newItem: BookDetails.User
    ): Boolean = oldItem == newItem


    override fun bind(model: BookDetails.User, viewHolder: UserViewHolder) {
        viewHolder.bind(model)
    }

}
