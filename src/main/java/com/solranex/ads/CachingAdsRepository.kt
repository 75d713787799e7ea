/*
 * Serves ads from an in-memory cache keyed by location and book id, and loads from the remote data
 * source on a miss.
 */
package com.solranex.ads

import java.util.WeakHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CachingAdsRepository @Inject constructor(
        private val remoteDataSource: AdsRemoteDataSource
) : AdsRepository {

    /**
     * WeakHashMap holds its keys weakly, so an entry can disappear after garbage collection once
     * nothing else references its key string; the next call then fetches again.
     */
    private val cache = WeakHashMap<String, List<AdEntity>>()

    private fun getCachedAds(locationId: String, bookId: Int?): List<AdEntity>? {
        // The key is the location followed by the book id: "home" and 12 give "home12", and a null
        // id gives "homenull".
        return cache[locationId + bookId]
    }

    override fun getAds(locationId: String, bookId: Int?): List<AdEntity> {
        val cachedAds = getCachedAds(locationId, bookId)
        // An empty cached list counts as a miss and is fetched again; remote exceptions reach the
        // caller and nothing is cached.
        return if (cachedAds.isNullOrEmpty()) {
            remoteDataSource.getAds(locationId, bookId).apply {
                cache[locationId + bookId] = this
            }
        } else {
            cachedAds
        }
    }
}
