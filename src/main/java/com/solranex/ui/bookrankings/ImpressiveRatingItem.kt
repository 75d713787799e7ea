package com.solranex.ui.bookrankings

import com.solranex.model.books.Rating

/**
 * The book's best rating, shown first and larger than the others.
 */
data class ImpressiveRatingItem(val rating: Rating)
