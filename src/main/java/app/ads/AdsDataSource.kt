/*
 * Contract for fetching ads by location and an optional book id.
 */
package app.ads

interface AdsDataSource {

    fun getAds(location: String, bookId: Int?): List<AdEntity>
}
