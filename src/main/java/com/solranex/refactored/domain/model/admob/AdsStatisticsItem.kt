package com.solranex.refactored.domain.model.admob

/**
 * One ad statistics record that the statistics repository saves and later sends.
 */
class AdsStatisticsItem
