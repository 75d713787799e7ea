/*
 * DiffUtil rules for replies: two entries are the same reply when their ids match, and they are
 * unchanged only when the Reply objects are equal.
 */
package com.solranex.ui.bookdetails

import androidx.recyclerview.widget.DiffUtil

import com.solranex.model.books.BookDetails

object ReplyDiffCallback : DiffUtil.ItemCallback<BookDetails.Reply>() {

    override fun areContentsTheSame(oldItem: BookDetails.Reply, newItem: BookDetails.Reply): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: BookDetails.Reply, newItem: BookDetails.Reply): Boolean {
        return oldItem.id == newItem.id
    }
}
