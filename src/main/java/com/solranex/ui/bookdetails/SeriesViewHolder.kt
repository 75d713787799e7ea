/*
 * Binds the tiles row of book details: a title carrying the text count and, when the book has
 * series entries, a header with the series count above a collapsible list of them. bind fills the
 * views from Tiles, and SeriesAdapter draws each series book with its cover and its number. Clicks
 * and layout bindings go to eventListener. Every bind collapses the series list, and tapping the
 * lower header opens or closes it.
 */
package com.solranex.ui.bookdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookDetailsSeriesBinding
import app.databinding.ItemBookDetailsTilesBinding
import com.solranex.R
import com.solranex.model.books.BookDetails
import com.solranex.util.ImageLoader

class SeriesViewHolder(
    private val imageUtils: ImageLoader,
    private val binding: ItemBookDetailsTilesBinding,
    private val eventListener: BookDetailsEventListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created on the first bind that has a non-empty series and reused afterwards, so later lists
     * are diffed into the same adapter.
     */
    private var seriesAdapter: SeriesAdapter? = null

    /**
     * Tapping the top tile calls onCommentsLoaded on the listener; the unused view parameter lets
     * this be passed as a click-listener reference.
     */
    private fun onHeaderClick(view: View) {
        eventListener.onCommentsLoaded()
    }

    /**
     * Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE, and VISIBLE becomes
     * GONE.
     */
    private fun toggleSeriesVisibility(view: View) {
        if (binding.tilesRecycler.visibility != View.VISIBLE) {
            binding.tilesRecycler.visibility = View.VISIBLE
        } else {
            binding.tilesRecycler.visibility = View.GONE
        }
    }

    fun bind(tiles: Tiles) {
        binding.viewModel = eventListener

        binding.titleText.text = binding.root.context.getString(R.string.book_details_contents_title_format)
            .format(tiles.textCount)

        binding.tilesContainer.setOnClickListener(::onHeaderClick)

        // With no series, the whole lower section is hidden and the adapter and its list are left
        // untouched.
        if (tiles.series.isEmpty()) {
            binding.tilesContainerLower.visibility = View.GONE

        } else {
            binding.headerText.text = binding.root.context.getString(R.string.book_details_book_series_title_format)
                .format(tiles.series.size)

            binding.tilesContainerLower.visibility = View.VISIBLE
            binding.tilesContainerLower.setOnClickListener(::toggleSeriesVisibility)
            // Reset to collapsed on every bind, so a recycled holder does not keep the previous
            // book's expanded list.
            binding.tilesRecycler.visibility = View.GONE

            if (seriesAdapter == null) {
                seriesAdapter = SeriesAdapter(imageUtils, eventListener)
            }

            seriesAdapter?.submitList(tiles.series)

            // The adapter is attached only once; later binds just submit new lists to it.
            if (binding.tilesRecycler.adapter == null) {
                binding.tilesRecycler.adapter = seriesAdapter
            }
        }

        binding.executePendingBindings()
    }

    class SeriesAdapter(
        private val imageUtils: ImageLoader,
        private val eventListener: BookDetailsEventListener
    ) : ListAdapter<BookDetails.SeriesBook, SeriesAdapter.SeriesBookViewHolder>(SeriesBookDiffCallback) {

        override fun onBindViewHolder(holder: SeriesBookViewHolder, position: Int) {

            holder.binding.run {
                getItem(position)?.let { seriesBook ->
                    this.seriesBook = seriesBook

                    viewModel = eventListener

                    // The cover is loaded with a corner radius read in pixels from a dimension
                    // resource.
                    imageUtils.load(cover, seriesBook.coverUrl,
                        cover.resources.getDimensionPixelSize(R.dimen.item_librar_rental_books_cover_corner_radius))

                    bookNumber.text = root.context.getString(R.string.widget_book_number_format)
                        .format(seriesBook.index)
                }

                holder.binding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesBookViewHolder {
            val binding = BookDetailsSeriesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SeriesBookViewHolder(
                binding
            )
        }

        override fun getItemViewType(position: Int) = R.layout.item_book_details_quote

        class SeriesBookViewHolder(val binding: BookDetailsSeriesBinding) : RecyclerView.ViewHolder(binding.root)

        private object SeriesBookDiffCallback : DiffUtil.ItemCallback<BookDetails.SeriesBook>() {
            override fun areContentsTheSame(oldItem: BookDetails.SeriesBook, newItem: BookDetails.SeriesBook) = oldItem == newItem
            /**
             * Series books are matched by id, and a matched book is redrawn only when its whole
             * value differs.
             */
            override fun areItemsTheSame(oldItem: BookDetails.SeriesBook, newItem: BookDetails.SeriesBook) = oldItem.id == newItem.id
        }
    }
}
