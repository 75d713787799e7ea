package com.solranex.ui.bookrankings

/**
 * The heading row above the book's best rating.
 */
object ImpressiveRatingTitleItem
