/*
 * Fills one book row through data binding and makes the row clickable only while the book is
 * enabled.
 */
package com.solranex.ui.widgets

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.solranex.model.widget.WidgetBook

class BookViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(book: WidgetBook, listener: WidgetBooksEventListener) {
        // Data binding variable ids for cover url, title, number and disabled state
        binding.setVariable(72, book.coverUrl)
        binding.setVariable(328, book.title)
        binding.setVariable(216, book.number)
        binding.setVariable(86, book.disabled)
        if (!book.disabled) {
            binding.root.setOnClickListener {
                listener.onBookClicked(book)
            }
        } else {
            // Clearing the listener matters because rows are recycled; otherwise a disabled book
            // could keep the click handler left by an earlier enabled one.
            binding.root.setOnClickListener(null)
        }
        binding.executePendingBindings()
    }
}
