/*
 * Network-only genre source: fetching delegates to the catalog API, while storing and clearing
 * throw UnsupportedOperationException.
 */
package com.solranex.shared.data.catalog

import com.solranex.model.dto.Genre
import io.reactivex.Single
import javax.inject.Inject

class CatalogRemoteDataSource @Inject constructor(private val api: CatalogApi) : CatalogDataSource {

    override fun getGenres(): Single<List<Genre>> {
        return api.getGenres()
    }

    override fun addGenres(genres: List<Genre>): Single<List<Genre>> {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        throw UnsupportedOperationException()
    }
}
