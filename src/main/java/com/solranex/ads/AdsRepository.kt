/*
 * Declares ad lookup by location; the book id defaults to null when a caller leaves it out.
 */
package com.solranex.ads

interface AdsRepository {
    fun getAds(location: String, bookId: Int? = null): List<AdEntity>
}
