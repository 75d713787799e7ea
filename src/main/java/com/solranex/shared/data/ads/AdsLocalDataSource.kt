package com.solranex.shared.data.ads

import android.database.sqlite.SQLiteConstraintException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdsLocalDataSource @Inject constructor(
    private val adsDao: AdsDao
) : AdsRemote {

    /**
     * Runs on the IO dispatcher. Any failure returns an empty list, so callers never see a read
     * error.
     */
    override suspend fun fetchAds(location: Ad2.AdLocation, currentBookId: String?): List<Ad2> = withContext(Dispatchers.IO) {
        return@withContext try {
            // With a book id, ads come from getAdsForPosition for that id. A null id falls back to
            // getAdsForBook for the location alone.
            currentBookId?.let { adsDao.getAdsForPosition(location.value, it) } ?: adsDao.getAdsForBook(location.value)
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun sendViewStats(ad: Ad2) {
        try {
            withContext(Dispatchers.IO) {
                // Both calls are keyed by ad id and positionId. If deleteByBook fails,
                // updateViewedAt is skipped and the error is swallowed.
                adsDao.deleteByBook(ad.id, ad.positionId)
                adsDao.updateViewedAt(ad.id, ad.positionId)
            }
        } catch (e: Exception) {
            //ignore
        }
    }

    override suspend fun sendClickStats(ad: Ad2) {
        withContext(Dispatchers.IO) {
            try {
                // Only a constraint violation from the insert leads to the branch below. Any other
                // exception reaches the caller.
                adsDao.insertAd(ad)
            } catch (e: SQLiteConstraintException) {
                // These run in order. The first failure skips the rest, and that failure is
                // ignored.
                try { // Ad already in the database
                    adsDao.removeFromBook(ad.id, ad.location.value)
                    adsDao.deleteAd(ad.id, ad.url)
                    adsDao.markViewed(imageUrl = ad.imageUrl, ad.imageUrl)
                    adsDao.updateStats(ad.id, ad.positionId)
                    adsDao.markClicked(ad.id, ad.positionId)
                } catch (e: Exception) {
                    // ignore
                }
            }
        }
    }

    override suspend fun sendStats(ad: Ad2) {
        withContext(Dispatchers.IO) {
            try {
                adsDao.clearForBook(ad.id, ad.positionId)
            } catch (e: Exception) {
                // ignore
            }
        }
    }
}
