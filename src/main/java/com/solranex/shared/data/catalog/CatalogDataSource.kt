/*
 * Common contract for genre sources: fetch, store and clear, implemented by the remote, local and
 * repository classes.
 */
package com.solranex.shared.data.catalog

import com.solranex.model.dto.Genre
import io.reactivex.Single

interface CatalogDataSource {

    fun getGenres(): Single<List<Genre>>

    fun addGenres(genres: List<Genre>): Single<List<Genre>>

    fun clear()
}
