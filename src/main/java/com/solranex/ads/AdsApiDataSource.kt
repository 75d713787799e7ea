/*
 * Fetches ads for a location and an optional book through a blocking API call, then maps each
 * returned item to an AdEntity.
 */
package com.solranex.ads

import com.solranex.data.api.features.AdsApi
import com.solranex.mapper2.AdMapper

class AdsApiDataSource(
        private val adsApi: AdsApi,
        private val adsMapper: AdMapper
) : AdsRemoteDataSource {

    override fun getAds(location: String, bookId: Int?): List<AdEntity> {
        val response = adsApi.getAds(location, bookId).execute()
        if (response.isSuccessful) {
            // A successful response with no body is treated like a failed response: both throw
            // IllegalStateException, so an error never comes back as an empty list.
            return response.body()?.map { adsMapper.toEntity(it) } ?: throw IllegalStateException()
        } else {
            throw IllegalStateException()
        }
    }
}
