package com.solranex.ui.bookdetails

import com.solranex.model.books.BookDetails

/**
 * Carries a text count, a backer count and the series books for one tiles row.
 */
data class Tiles(
    val textCount: Int,
    val backerCount: Int,
    val series: List<BookDetails.SeriesBook>
)
