/*
 * Lists widget books in a RecyclerView, inflating one data-bound row per item and binding each
 * with the shared click listener. List updates are diffed with BookDiffCallback, which matches
 * rows by id.
 */
package com.solranex.ui.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.WidgetBookItemBinding
import com.solranex.model.widget.WidgetBook

class BooksAdapter(private val widgetBooksEventListener: WidgetBooksEventListener) : ListAdapter<WidgetBook, BookViewHolder>(
    BookDiffCallback
) {
    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        holder.bind(getItem(position), widgetBooksEventListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        val binding = WidgetBookItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookViewHolder(binding)
    }

    fun submitBooks(books: List<WidgetBook>) {
        // The new list is diffed against the current one off the main thread before the rows
        // update.
        submitList(books)
    }
}
