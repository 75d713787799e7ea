/*
 * Emits how many purchased-book ids the data source returns after its cache is invalidated. When
 * no user token is stored, it emits 0 without calling the source.
 */
package com.solranex.shared.domain.books

import app.books.BooksDataSource
import com.solranex.domain.BaseUseCase
import com.solranex.shared.data.prefs.PreferenceStorage
import io.reactivex.Single
import kotlin.Unit
import javax.inject.Inject
import javax.inject.Named

class RefreshPurchasedBooksIdsNow @Inject constructor(
    @param:Named private val booksRepository: BooksDataSource,
    private val preferenceStorage: PreferenceStorage
) : BaseUseCase<Unit, Single<Int>>() {

    override fun execute(parameters: Unit): Single<Int> {
        return if (preferenceStorage.currentUserToken != null) {
            // The invalidation happens when execute runs, not when the Single is subscribed.
            booksRepository.invalidateCache()

            booksRepository
                .getPurchasedBooksIds()
                .map { it.size }
        } else {
            Single.just(0)

        }
    }

}
