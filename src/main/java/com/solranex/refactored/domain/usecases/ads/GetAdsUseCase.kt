/*
 * Fetches the ads for an AdLocation on the IO dispatcher. Repository exceptions come back as
 * Result.failure instead of propagating to the caller.
 */
package com.solranex.refactored.domain.usecases.ads

import com.solranex.refactored.domain.model.ads.Ad
import com.solranex.refactored.domain.model.ads.AdLocation
import com.solranex.refactored.domain.repositories.AdsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAdsUseCase @Inject constructor(
    private val repository: AdsRepository
) {
    /**
     * bookId defaults to null for calls not tied to a book, and it is forwarded to getAds
     * unchanged.
     */
    suspend operator fun invoke(location: AdLocation, bookId: Int? = null): Result<List<Ad>> =
        withContext(Dispatchers.IO) {
            runCatching {
                repository.getAds(location = location, bookId = bookId)
            }
        }
}
