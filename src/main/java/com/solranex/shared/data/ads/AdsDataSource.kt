/*
 * Suspending contract for loading ads by location and optional book, and for reporting ad stats.
 */
package com.solranex.shared.data.ads

interface AdsDataSource {

    suspend fun fetchAds(location: Ad.AdLocation, currentBookId: String?): List<Ad>

    suspend fun sendStats(stat: Ad)

    suspend fun sendViewStats(stat: Ad)

    suspend fun sendClickStats(stat: Ad)
}
