package com.solranex.ui.bookdetails

import com.solranex.model.books.BookDetails

/**
 * The details row holding the book's widgets, one tab each.
 */
data class BookDetailsWidgets(
    val widgets: List<BookDetails.Widget>
)
