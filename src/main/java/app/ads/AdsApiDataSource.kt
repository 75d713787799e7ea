/*
 * Fetches ads synchronously through AdsApi and maps each item in the response to an AdEntity. It
 * throws when the call fails or returns no body.
 */
package app.ads

import app.mapper.AdMapper
import com.solranex.data.api.features.AdsApi

class AdsApiDataSource(
    private val adsApi: AdsApi,
    private val adsMapper: AdMapper,
) : AdsDataSource {

    override fun getAds(location: String, bookId: Int?): List<AdEntity> {
        // execute() blocks the calling thread until the response arrives.
        val response = adsApi.getAds(location, bookId).execute()
        return if (response.isSuccessful && response.body() != null) {
            response.body()!!.map { adsMapper.toEntity(it) }
        } else {
            // A non-success status and a null body both end here, in an exception with no message.
            throw IllegalStateException()
        }
    }
}
