package com.solranex.shared.data.ads

import android.database.sqlite.SQLiteConstraintException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdsLocalDataSource @Inject constructor(
    private val adsDao: AdsDao
) : AdsDataSource {

    /**
     * Runs on the IO dispatcher. Any failure returns an empty list, so callers never see a read
     * error.
     */
    override suspend fun fetchAds(location: Ad.AdLocation, currentBookId: String?): List<Ad> = withContext(Dispatchers.IO) {
        return@withContext try {
            // With a book id, ads come from getAdsForPosition for that id. A null id falls back to
            // getAdsForLocation for the location alone.
            currentBookId?.let { adsDao.getAdsForPosition(location.value, it) } ?: adsDao.getAdsForLocation(location.value)
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun sendViewStats(ad: Ad) {
        try {
            withContext(Dispatchers.IO) {
                // Both calls are keyed by ad id and positionId. If markViewed fails,
                // updateViewedAt is skipped and the error is swallowed.
                adsDao.markViewed(ad.id, ad.positionId)
                adsDao.updateViewedAt(ad.id, ad.positionId)
            }
        } catch (e: Exception) {
            //ignore
        }
    }

    override suspend fun sendClickStats(ad: Ad) {
        withContext(Dispatchers.IO) {
            try {
                // Only a constraint violation from the insert leads to the branch below. Any other
                // exception reaches the caller.
                adsDao.insertAd(ad)
            } catch (e: SQLiteConstraintException) {
                // These run in order. The first failure skips the rest, and that failure is
                // ignored.
                try { // Ad already in the database
                    adsDao.updateLocation(ad.id, ad.location.value)
                    adsDao.updateUrl(ad.id, ad.url)
                    adsDao.updateImageUrl(ad.id, ad.imageUrl)
                    adsDao.updatePositionId(ad.id, ad.positionId)
                    adsDao.updateStatsPositionId(ad.id, ad.positionId)
                } catch (e: Exception) {
                    // ignore
                }
            }
        }
    }

    override suspend fun sendStats(ad: Ad) {
        withContext(Dispatchers.IO) {
            try {
                adsDao.markClicked(ad.id, ad.positionId)
            } catch (e: Exception) {
                // ignore
            }
        }
    }
}
