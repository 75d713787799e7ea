package com.solranex.ui.bookrankings

/**
 * The heading row above the book's other ratings.
 */
object OtherRatingsTitleItem
