/*
 * Contract that stores ad statistic items and later sends the saved statistics.
 */
package com.solranex.refactored.domain.repositories

import com.solranex.refactored.domain.model.admob.AdsStatisticsItem

interface AdsStatisticRepository {
    suspend fun sendStatistic()
    suspend fun saveStatistic(statistic: AdsStatisticsItem)
}
