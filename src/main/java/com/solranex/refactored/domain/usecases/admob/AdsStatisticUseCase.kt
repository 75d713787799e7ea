/*
 * Delegates to AdsStatisticRepository to save one AdsStatisticsItem and, separately, to send
 * statistics. There is no error handling here, so repository exceptions reach the caller.
 */
package com.solranex.refactored.domain.usecases.admob

import com.solranex.refactored.domain.model.admob.AdsStatisticsItem
import com.solranex.refactored.domain.repositories.AdsStatisticRepository
import javax.inject.Inject

class AdsStatisticUseCase @Inject constructor(
    private val repository: AdsStatisticRepository
) {
    suspend fun saveStatistic(item: AdsStatisticsItem) {
        repository.saveStatistic(item)
    }

    suspend fun sendStatistic() {
        repository.sendStatistic()
    }
}
