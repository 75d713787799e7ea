package ads.usecase

/**
 * One view of an ad at a position; timestamp (ms) is stored as the ad's viewedAt.
 */
data class AdClickRequest(val adId: Int, val positionId: Int, val timestamp: Long)
