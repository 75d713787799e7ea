/*
 * Records an ad view through AdsRepository on the IO dispatcher and returns a Result rather than
 * throwing on repository failure.
 */
package com.solranex.refactored.domain.usecases.ads

import com.solranex.refactored.domain.repositories.AdsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdViewedUseCase @Inject constructor(
    private val repository: AdsRepository
) {
    suspend operator fun invoke(
        adId: Int,
        positionId: Int,
        bookId: Long
    ): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // Each invocation reports exactly one view, so three impressions need three separate
            // calls.
            repository.setStatsViews(adId = adId, views = 1, positionId = positionId)
        }
    }
}
