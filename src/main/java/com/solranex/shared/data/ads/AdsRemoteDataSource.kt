package com.solranex.shared.data.ads

import com.solranex.shared.util.await
import javax.inject.Inject

class AdsRemoteDataSource @Inject constructor(
    private val adsApi: AdsApi
) : AdsDataSource {

    override suspend fun fetchAds(location: Ad.AdLocation, currentBookId: String?): List<Ad> {
        return try {
            // A network or parse failure returns an empty list, matching the local source.
            adsApi.getAds(location, currentBookId).await()
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun sendViewStats(ad: Ad) {
        // Only the local source records views and clicks. Here this always throws.
        throw UnsupportedOperationException("This operation is not supported by this data source")
    }

    override suspend fun sendClickStats(ad: Ad) = throw UnsupportedOperationException("This operation is not supported by this data source")

    override suspend fun sendStats(ad: Ad) {
        val viewedBefore = ad.stats.viewed
        try {
            // ad.stats is changed in place before sending. It keeps clicked = true, and its view count
            // is put back once the request ends, even if the request fails.
            adsApi.logStats(listOf(ad.stats.apply { clicked = true; viewed = 0 })).await()
        } catch (e: Exception) {
            // ignore
        } finally {
            ad.stats.viewed = viewedBefore
        }
    }
}
