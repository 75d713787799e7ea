/*
 * Keeps ads per placement in memory, backed by a remote source and a local store. fetchAds serves
 * the in-memory list when it has entries; otherwise it asks the remote source, copies the locally
 * saved click and view stats onto the remote ads, caches them and writes them to the local store.
 * The stats methods report to the remote source or the local store and then update the cached ad
 * in place, so lists already handed out show the new numbers.
 */
package com.solranex.shared.data.ads

import com.solranex.shared.data.ads.Ad.AdLocation
import javax.inject.Inject
import javax.inject.Named

class AdsRepository @Inject constructor(
    @Named private val adsRemoteDataSource: AdsDataSource,
    @Named private val adsLocalDataSource: AdsDataSource
) : AdsDataSource {
    companion object {
        /**
         * Shared by every instance; when true, fetchAds skips the cache and goes to the remote
         * source every time.
         */
        @JvmField
        var forceRemote = false
    }

    private var libraryAds = ArrayList<Ad>()
    /**
     * Keyed by book id; only the library cache is a single list.
     */
    private var bookDescriptionAds = HashMap<String, List<Ad>>()
    private var readerFirstChapterAds = HashMap<String, List<Ad>>()
    private var readerLastChapterAds = HashMap<String, List<Ad>>()

    private fun getCachedAds(location: AdLocation, bookId: String?) = when (location) {
        AdLocation.LIBRARY -> libraryAds
        AdLocation.BOOK_DESCRIPTION -> bookDescriptionAds[bookId]
        AdLocation.READER_FIRST_CHAPTER -> readerFirstChapterAds[bookId]
        AdLocation.READER_LAST_CHAPTER -> readerLastChapterAds[bookId]
    }

    private suspend fun getAdsFromLocalDataSource(location: AdLocation, bookId: String?) =
        adsLocalDataSource.fetchAds(location, bookId)

    private suspend fun getAdsFromRemoteDataSource(location: AdLocation, bookId: String?): List<Ad> {
        // The local store is read before the book id check, so it runs even when the method then
        // returns empty.
        val localAds = getAdsFromLocalDataSource(location, null)

        // Rules out a null book id for per-book locations before cacheAds would throw.
        if (location != AdLocation.LIBRARY && bookId == null) return emptyList()

        val remoteAds = adsRemoteDataSource.fetchAds(location, bookId)
        // Carry the locally stored click and view stats over to the fresh remote ads
        val ads = remoteAds.map { ad ->
            ad.stats.clicked = localAds.any { it.id == ad.id && it.stats.clicked }
            // Takes the first local match with views. For example, a local copy of ad "a" viewed 3
            // times gives the remote "a" a view count of 3; no match gives 0.
            ad.stats.viewed = localAds.firstOrNull { it.id == ad.id && it.stats.viewed > 0 }?.stats?.viewed ?: 0
            ad.stats.viewedAt = localAds.firstOrNull { it.id == ad.id }?.stats?.viewedAt ?: 0
            ad
        }

        cacheAds(ads, location, bookId)
        refreshLocalDataSource(ads)

        return ads
    }

    private fun updateCachedAd(ad: Ad) {
        val ads =
            when (ad.location) {
                AdLocation.LIBRARY -> libraryAds
                AdLocation.BOOK_DESCRIPTION -> bookDescriptionAds[ad.currentBookId]
                AdLocation.READER_FIRST_CHAPTER -> readerFirstChapterAds[ad.currentBookId]
                AdLocation.READER_LAST_CHAPTER -> readerLastChapterAds[ad.currentBookId]
            }

        // Ads not in the cache are ignored. The cached object is changed in place rather than
        // replaced.
        val cached = ads?.firstOrNull { it.id == ad.id } ?: return

        cached.stats.clicked = ad.stats.clicked
        cached.stats.viewed = ad.stats.viewed
        cached.stats.viewedAt = ad.stats.viewedAt
    }

    private fun cacheAds(ads: List<Ad>, location: AdLocation, bookId: String?) {
        when (location) {
            AdLocation.LIBRARY -> {
                // Clears and refills the same list, so existing references to libraryAds stay
                // current.
                libraryAds.clear()
                libraryAds.addAll(ads)
            }
            AdLocation.BOOK_DESCRIPTION -> {
                val id = bookId ?: throw IllegalArgumentException("Book ID should be specified")
                bookDescriptionAds[id] = ads
            }
            AdLocation.READER_FIRST_CHAPTER -> {
                val id = bookId ?: throw IllegalArgumentException("Book ID should be specified")
                readerFirstChapterAds[id] = ads
            }
            AdLocation.READER_LAST_CHAPTER -> {
                val id = bookId ?: throw IllegalArgumentException("Book ID should be specified")
                readerLastChapterAds[id] = ads
            }
        }
    }

    private suspend fun refreshLocalDataSource(ads: List<Ad>) {
        // Writes each merged ad to the local store through sendClickStats.
        ads.forEach { sendClickStats(it) }
    }

    override suspend fun sendViewStats(ad: Ad) {
        try {
            adsRemoteDataSource.sendViewStats(ad)
        } catch (e: Exception) {
            // The local store gets the view only if the remote call throws.
            adsLocalDataSource.sendViewStats(ad)
        }
        // The cache gets one more view than the ad passed in, for example 2 becomes 3, stamped
        // with the current time.
        updateCachedAd(
            ad.copy(
                stats = ad.stats.copy(
                    viewed = ad.stats.viewed + 1,
                    viewedAt = System.currentTimeMillis()
                )
            )
        )
    }

    override suspend fun sendClickStats(ad: Ad) {
        adsLocalDataSource.sendClickStats(ad)
    }

    override suspend fun fetchAds(location: AdLocation, bookId: String?): List<Ad> {
        val cachedAds = getCachedAds(location, bookId)

        // A null or empty cache counts as a miss.
        if (!forceRemote && !cachedAds.isNullOrEmpty()) return cachedAds

        return try {
            getAdsFromRemoteDataSource(location, bookId)
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun sendStats(ad: Ad) {
        try {
            adsRemoteDataSource.sendStats(ad)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs whether or not the remote call succeeded.
        adsLocalDataSource.sendStats(ad)
        updateCachedAd(ad.copy(stats = ad.stats.copy(clicked = true)))
    }
}
