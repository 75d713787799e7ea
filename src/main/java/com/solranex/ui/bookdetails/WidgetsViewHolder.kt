/*
 * Shows book widgets as a tabbed pager, one page per widget, with each page holding a list of book
 * covers. bind feeds the widget list to BookDetailsWidgetAdapter and builds a new
 * TabLayoutMediator so tab titles follow the widget titles. Each page creates a BookCoverAdapter
 * whose rows bind the book, the event listener and a rounded cover image. The adapter and mediator
 * stay in the holder across binds, so the old mediator is detached before a new one is attached.
 */
package com.solranex.ui.bookdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBookDetailsWidgetBookBinding
import app.databinding.ItemBookDetailsWidgetListBinding
import app.databinding.ItemBookDetailsWidgetsBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.solranex.R
import com.solranex.model.books.BookDetails
import com.solranex.util.ImageLoader

internal class WidgetsViewHolder(
    private val imageUtils: ImageLoader,
    private val binding: ItemBookDetailsWidgetsBinding,
    private val eventListener: BookDetailsEventListener
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Created on the first bind and reused afterwards, so a rebind diffs the new widgets against
     * the previous list.
     */
    private var adapter: BookDetailsWidgetAdapter? = null

    private var mediator: TabLayoutMediator? = null

    fun bind(widgets: BookDetailsWidgets) {
        if (adapter == null) {
            adapter = BookDetailsWidgetAdapter(imageUtils, eventListener)
        }
        // Set only once, so later binds keep the pager's adapter and just submit a new list to it.
        if (binding.pager.adapter == null) {
            binding.pager.adapter = adapter
        }
        (binding.pager.adapter as BookDetailsWidgetAdapter).submitList(widgets.widgets)
        // Detach first, because a mediator left attached keeps listening to the pager and tabs
        // alongside the new one.
        mediator?.detach()
        mediator = TabLayoutMediator(
            binding.tabs,
            binding.pager
        ) { tab, position ->
            if (position < widgets.widgets.size) {
                tab.text = widgets.widgets[position].title
            }
        }.also { it.attach() }
    }

    class BookDetailsWidgetAdapter(
        private val imageUtils: ImageLoader,
        private val eventListener: BookDetailsEventListener
    ) :
        ListAdapter<BookDetails.Widget, BookDetailsWidgetAdapter.WidgetViewHolder>(
            WidgetDiffCallback
        ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
            val binding = ItemBookDetailsWidgetListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return WidgetViewHolder(binding)
        }

        /**
         * A new BookCoverAdapter is built on every bind, so a recycled page never diffs against
         * the covers of the widget it showed before.
         */
        override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
            val binding = holder.binding
            val adapter = BookCoverAdapter(imageUtils, eventListener)
            adapter.submitList(getItem(position).books)
            binding.bookCovers.adapter = adapter
            binding.executePendingBindings()
        }

        class WidgetViewHolder(val binding: ItemBookDetailsWidgetListBinding) :
            RecyclerView.ViewHolder(binding.root)

        private object WidgetDiffCallback : DiffUtil.ItemCallback<BookDetails.Widget>() {
            override fun areContentsTheSame(
                oldItem: BookDetails.Widget,
                newItem: BookDetails.Widget
            ): Boolean = oldItem == newItem

            /**
             * Widgets count as the same page when their titles match, so two widgets with the same
             * title are treated as one item.
             */
            override fun areItemsTheSame(
                oldItem: BookDetails.Widget,
                newItem: BookDetails.Widget
            ): Boolean =
                oldItem.title == newItem.title
        }
    }

    class BookCoverAdapter(
        private val imageUtils: ImageLoader,
        private val eventListener: BookDetailsEventListener
    ) :
        ListAdapter<BookDetails.Widget.Book, BookCoverAdapter.BookCoverViewHolder>(
            BookDiffCallback
        ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BookCoverViewHolder {
            val binding = ItemBookDetailsWidgetBookBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return BookCoverViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BookCoverViewHolder, position: Int) {
            val binding = holder.binding
            getItem(position)?.let {
                binding.book = it
                // Gives the listener to the layout as its viewModel variable, so expressions in
                // the layout can call it.
                binding.viewModel = eventListener
                // Loads the cover URL into the image view, using a corner radius read from a
                // dimension resource in pixels.
                imageUtils.load(
                    binding.cover, it.coverUrl,
                    binding.cover.resources.getDimensionPixelSize(R.dimen.item_librar_rental_books_cover_corner_radius)
                )
            }
            binding.executePendingBindings()
        }

        class BookCoverViewHolder(val binding: ItemBookDetailsWidgetBookBinding) :
            RecyclerView.ViewHolder(binding.root)

        private object BookDiffCallback : DiffUtil.ItemCallback<BookDetails.Widget.Book>() {
            override fun areContentsTheSame(
                oldItem: BookDetails.Widget.Book,
                newItem: BookDetails.Widget.Book
            ): Boolean = oldItem == newItem

            /**
             * Books match by id, while content equality compares the whole object, so a changed
             * book with the same id is rebound in place.
             */
            override fun areItemsTheSame(
                oldItem: BookDetails.Widget.Book,
                newItem: BookDetails.Widget.Book
            ): Boolean =
                oldItem.id == newItem.id
        }
    }
}
