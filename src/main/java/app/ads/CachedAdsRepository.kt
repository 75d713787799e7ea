/*
 * Serves ads from an in-memory map and calls the remote source on a miss or an empty cached list.
 * Each fetched list is stored under the same key.
 */
package app.ads

import java.util.WeakHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CachedAdsRepository @Inject constructor(
    private val remoteDataSource: AdsDataSource,
) : AdsRepository {

    // Keyed by location id followed by book id.
    private val cache = WeakHashMap<String, List<AdEntity>>()

    private fun findCachedAds(locationId: String, bookId: Int?): List<AdEntity>? {
        // Concatenation turns a null bookId into text, so ("home", 12) gives "home12" and ("home",
        // null) gives "homenull".
        return cache[locationId + bookId]
    }

    override fun getAds(locationId: String, bookId: Int?): List<AdEntity> {
        findCachedAds(locationId, bookId)?.let { cachedAds ->
            if (cachedAds.isNotEmpty()) {
                // An empty cached list counts as a miss and is fetched again.
                return cachedAds
            }
        }

        // A remote exception propagates here, and nothing is cached.
        val fetchedAds = remoteDataSource.getAds(locationId, bookId)
        cache[locationId + bookId] = fetchedAds
        return fetchedAds
    }
}
