package com.solranex.shared.domain.books

import app.books.BooksDataSource
import com.solranex.domain.BaseUseCase
import com.solranex.shared.data.prefs.PreferenceStorage
import de.q_2
import ef.t_2
import javax.inject.Inject
import javax.inject.Named

class RefreshPurchasedBooksIdsNow @Inject constructor(
    @param:Named private val booksRepository: BooksDataSource,
    private val preferenceStorage: PreferenceStorage
) : BaseUseCase<t_2, q_2<Int>>() {

    override fun execute(parameters: t_2): q_2<Int> {
        // With no user token the cache is left untouched and the count is 0.
        return if (preferenceStorage.getCurrentUserToken() != null) {
            // Invalidating first means purchasedBooksIds is read only after the cache is dropped.
            booksRepository.invalidateCache()

            booksRepository
                .purchasedBooksIds
                .s { it.size }
        } else {
            q_2.r(0)
        }
    }

}
