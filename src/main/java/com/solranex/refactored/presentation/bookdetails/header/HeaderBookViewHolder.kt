/*
 * Fills the book-details header row from one Header value and routes its button taps to a
 * BookDetailsListener. bind is the single entry point: it sets the cover, the icons, the counts
 * and the texts. It then hides the genre, status, adult and discount views whose data is absent,
 * and it re-attaches every click listener. Nothing is cached between calls, so a recycled holder
 * shows only the last Header passed to bind.
 */
package com.solranex.refactored.presentation.bookdetails.header

import extensions.formatCompactNumber
import extensions.loadImage
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solranex.R
import com.solranex.refactored.domain.model.book.BookStatus
import com.solranex.refactored.domain.model.book.Genre
import com.solranex.refactored.domain.model.bookdetails.Header
import com.solranex.ui.bookdetails.BookDetailsListener
import databinding.HeaderBookBinding

class HeaderBookViewHolder(
    private val binding: HeaderBookBinding,
    private val eventListener: BookDetailsListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each visibility is set explicitly in both branches, because a recycled holder may still
     * carry the GONE or VISIBLE state left by the previous book.
     */
    fun bind(header: Header) = with(binding) {
        bookImage.loadImage(header.coverUrl)
        libraryImg.setImageResource(
            if (header.addedToLibrary) R.drawable.ic_added_to_library else R.drawable.ic_add_to_library
        )
        likeImg.setImageResource(
            if (header.liked) R.drawable.baseline_favorite_24 else R.drawable.baseline_favorite_border_24
        )
        likeCountTv.text = header.likeCount.formatCompactNumber()
        // Only the first genre's name is shown. A null or empty list leaves the text empty, and
        // the block below hides the view.
        bookGenreTv.text = header.genres?.firstOrNull()?.name ?: ""
        if (header.genres.isNullOrEmpty()) {
            bookGenreTv.visibility = View.GONE
        } else {
            bookGenreTv.visibility = View.VISIBLE
        }
        bookTitleTv.text = header.title

        // getQuantityString chooses the plural form by the count and also substitutes that count
        // into it. The chapter phrase and the page phrase are joined with a comma and a space.
        chaptersPagesTv.text = "${
            root.context.resources.getQuantityString(
                R.plurals.chapters_count,
                header.chaptersCount,
                header.chaptersCount
            )
        }, ${root.context.resources.getQuantityString(R.plurals.pages, header.pageCount, header.pageCount)}"

        viewCountTv.text = header.viewCount.formatCompactNumber()

        // The status text and icon are set even for UNKNOWN. The check below then hides both, so
        // the UNKNOWN icon is never visible.
        bookStatusTv.setupStatus(header.status, header.updateStatus)
        bookStatusImg.setImageResource(header.status.getStatusIcon())
        adultTv.visibility = if (header.adultOnly) View.VISIBLE else View.GONE

        if (header.status == BookStatus.UNKNOWN) {
            bookStatusTv.visibility = View.GONE
            bookStatusImg.visibility = View.GONE
        } else {
            bookStatusTv.visibility = View.VISIBLE
            bookStatusImg.visibility = View.VISIBLE
        }

        showLoyaltyDiscount(header)
        // Listeners are rebuilt on every bind so that the genre click captures this header's
        // genres rather than a previous book's list.
        setClickListeners(binding, header.genres)
    }

    private fun BookStatus.getStatusIcon(): Int {
        return when (this) {
            BookStatus.FULL_TEXT -> R.drawable.ic_library_book_completed
            BookStatus.TEASER -> R.drawable.ic_book_fragment
            BookStatus.FROZEN -> R.drawable.ic_book_frozen
            BookStatus.IN_PROCESS -> R.drawable.ic_library_book_updates
            BookStatus.UNKNOWN -> R.drawable.ic_close
        }
    }

    private fun showLoyaltyDiscount(header: Header) = with(binding) {
        // The discount is shown only when it is positive and the book is not yet purchased. For
        // example, a discount of 0, or any discount on a purchased book, hides the whole layout.
        if (header.loyaltyDiscount > 0 && !header.isBookPurchased) {
            loyaltyDiscountLayout.visibility = View.VISIBLE
            loyaltyDiscountTv.text =
                root.context.getString(R.string.book_details_loyalty_discount_format)
                    .format(header.loyaltyDiscount)
        } else {
            loyaltyDiscountLayout.visibility = View.GONE
        }
    }

    private fun setClickListeners(headerBinding: HeaderBookBinding, genres: List<Genre>?) {
        headerBinding.purchaseButton.setOnClickListener { eventListener.onPurchase() }
        headerBinding.downloadButton.setOnClickListener { eventListener.onDownload() }
        headerBinding.shareButton.setOnClickListener { eventListener.onShare() }
        headerBinding.reviewButton.setOnClickListener { eventListener.onReview() }

        // Reports the clicked view's position on screen to the listener
        headerBinding.menuButton.setOnClickListener {
            // getLocationOnScreen writes the view's left edge into index 0 and its top edge into
            // index 1, in screen pixels.
            val coordinates = IntArray(2)
            it.getLocationOnScreen(coordinates)

            var x = 0
            var y = 0

            try {
                x = coordinates[0]
                y = coordinates[1]
            } catch (e: Exception) {
                e.message
            }

            eventListener.onLocation(x, y)
        }

        // The full genre list is passed on, not just the first genre displayed. A null list makes
        // the tap do nothing.
        headerBinding.bookGenreTv.setOnClickListener {
            genres?.let {
                eventListener.onGenresClick(it)
            }
        }
    }
}
