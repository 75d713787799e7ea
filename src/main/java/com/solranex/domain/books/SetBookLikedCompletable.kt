/*
 * Sets or clears the liked flag of a book as a Completable; the repository write runs only when
 * subscribed.
 */
package com.solranex.domain.books

import com.solranex.data.features.books.BooksRepository
import io.reactivex.Completable
import javax.inject.Inject

class SetBookLikedCompletable @Inject constructor(
    private val booksRepository: BooksRepository
) {
    fun setLiked(bookId: Int, liked: Boolean): Completable {
        return Completable.fromCallable {
            booksRepository.setBookLiked(bookId, liked)
        }
    }
}
