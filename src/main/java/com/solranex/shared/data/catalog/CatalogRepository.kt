/*
 * Keeps genres in an in-memory list filled from either the local store or the remote API.
 * getGenres serves that list while it is non-empty and not expired. Otherwise it reads locally,
 * or, after clear has marked it expired, goes remote first with the local copy as fallback. A
 * successful remote load is also written into the local source.
 */
package com.solranex.shared.data.catalog

import com.solranex.model.dto.Genre
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CatalogRepository @Inject constructor(
    private val remoteDataSource: CatalogDataSource,
    private val localDataSource: CatalogDataSource
) : CatalogDataSource {

    /**
     * Shared by both loaders; whichever load succeeds last replaces its contents.
     */
    val cachedGenres: MutableList<Genre> = mutableListOf()
    /**
     * Set only by clear and reset only by a successful remote load. A local load leaves it set.
     */
    var expired: Boolean = false

    private fun loadRemoteGenres(): Single<List<Genre>> {
        return remoteDataSource.getGenres()
            .flatMap { localDataSource.addGenres(it) }
            .doOnSuccess {
                with(cachedGenres) {
                    clear()
                    addAll(it)
                }
                // fresh data, the cache is valid again
                expired = false
            }
    }

    private fun loadLocalGenres(): Single<List<Genre>> {
        return localDataSource.getGenres().doOnSuccess {
            with(cachedGenres) {
                clear()
                addAll(it)
            }
        }
    }

    override fun getGenres(): Single<List<Genre>> {
        // Example: with an empty cache and expired false, only the local store is read. After
        // clear(), the remote load is tried first.
        return if (expired || cachedGenres.isEmpty()) {
            // Building these Singles runs nothing; only the one returned is ever subscribed.
            val remoteGenre = loadRemoteGenres()
            var localGenre = loadLocalGenres()

            // an expired cache prefers remote data and falls back to the local copy
            if (expired) {
                localGenre = remoteGenre.onErrorResumeNext(LocalFallback(localGenre))
            }
            localGenre
        } else {
            Single.fromCallable { cachedGenres }
        }
    }

    override fun addGenres(genres: List<Genre>): Single<List<Genre>> {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        // Leaves cachedGenres intact and only forces the next getGenres to try remote.
        expired = true
    }

    private class LocalFallback(private val fallback: Single<List<Genre>>) :
        Function<Throwable, SingleSource<out List<Genre>>> {
        /**
         * Ignores the error, so any remote failure switches to the local Single.
         */
        override fun apply(error: Throwable) = fallback

    }

}
