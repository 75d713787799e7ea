/*
 * Declares the single operation that loads ads for a location and an optional book from a remote
 * source.
 */
package com.solranex.ads

interface AdsRemoteDataSource {
    fun getAds(location: String, bookId: Int?): List<AdEntity>
}
