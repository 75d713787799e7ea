/*
 * Holds the inputs for the details buttons: bookmark flag, audio flag, status and optional
 * pricing.
 */
package com.solranex.ui.bookdetails

import com.solranex.model.books.Book
import com.solranex.model.books.BookDetails

data class ButtonsState(
    val userHasBookmark: Boolean,
    val bookHasAudio: Boolean,
    val bookStatus: Book.Status,
    val pricing: BookDetails.CompositePricing?
)
