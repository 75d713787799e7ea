/*
 * Records an ad click through AdsRepository on the IO dispatcher. The outcome is wrapped in a
 * Result, so repository exceptions become Result.failure instead of being thrown.
 */
package com.solranex.refactored.domain.usecases.ads

import com.solranex.refactored.domain.repositories.AdsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdClickedUseCase @Inject constructor(
    private val adsRepository: AdsRepository
) {
    suspend operator fun invoke(
        adId: Int,
        positionId: Int,
        bookId: Long
    ): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // inBook is fixed to true, so every click recorded through this use case is reported
            // as an in-book click.
            adsRepository.setStatsClicked(adId = adId, inBook = true, positionId = positionId)
        }
    }
}
