/*
 * Ad lookup contract; bookId defaults to null when callers leave it out.
 */
package app.ads

interface AdsRepository {

    fun getAds(location: String, bookId: Int? = null): List<AdEntity>
}
