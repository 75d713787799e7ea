/*
 * Error handler for onErrorResumeNext that ignores the throwable and switches to the stored local
 * book details Single.
 */
package com.solranex.shared.data.books

import com.solranex.model.book.Book
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class LocalBookFallback(private val localBookDetails: Single<Book>) : Function<Throwable, SingleSource<out Book>> {

    override fun apply(it: Throwable): SingleSource<out Book> {
        return localBookDetails
    }
}
