/*
 * Declares the callbacks that rating rows and the rankings screen send back, implemented here by
 * BookRankingsViewModel.
 */
package com.solranex.ui.bookrankings

import com.solranex.model.books.Rating

interface BookRankingsEventListener {

    fun onRatingClick(rating: Rating)

    fun onRetry()

    fun close()
}
