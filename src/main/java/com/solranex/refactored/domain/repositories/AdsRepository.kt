/*
 * Contract for fetching ads by location, with an optional count limit, and reporting their view
 * and click statistics.
 */
package com.solranex.refactored.domain.repositories

import com.solranex.refactored.domain.model.ads.Ad
import com.solranex.refactored.domain.model.ads.AdLocation

interface AdsRepository {
    suspend fun getAds(location: AdLocation, limit: Int? = null): List<Ad>
    suspend fun setStatsViews(id: Int, value: Int, position: Int)
    suspend fun setStatsClicked(id: Int, isPaid: Boolean, value: Int)
}
