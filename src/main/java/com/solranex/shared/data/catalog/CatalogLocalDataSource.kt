/*
 * Reads and stores genres through the catalog DAO, wrapping its calls in Rx types.
 */
package com.solranex.shared.data.catalog

import com.solranex.model.db.CatalogSQL
import com.solranex.model.dto.Genre
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class CatalogLocalDataSource @Inject constructor(private val catalogDao: CatalogSQL) :
    CatalogDataSource {

    override fun getGenres(): Single<List<Genre>> {
        // Takes only the DAO stream's first emission. A stream that completes without emitting
        // produces an error.
        return catalogDao.getGenresPlain(false).firstOrError()
    }

    override fun addGenres(genres: List<Genre>): Single<List<Genre>> {
        // The write runs on subscription, after which the list passed in is emitted unchanged.
        return Completable.fromAction {
            catalogDao.addGenresToDB(genres)
        }.toSingleDefault(genres)
    }

    override fun clear() {
        throw UnsupportedOperationException()
    }
}
