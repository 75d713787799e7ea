/*
 * Tracks when a loyalty discount expires and reports the remaining time in days or hours, reading
 * the current clock anew on each access.
 */
package com.solranex.model

import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

data class LoyaltyDiscountNotice(
    val bookId: Int,
    val authorId: Int,
    val discount: Int,
    val expiringAt: LocalDateTime,
) {
    // True when the remaining minutes past the full hour exceed 50, so the value is rounded up.
    private val extendedDuration: Boolean
        get() = Duration.between(LocalDateTime.now(), expiringAt).toMinutes() % 1440L % 60L > 50L

    val expiringAtDays: Int
        get() {
            val duration = Duration.between(LocalDateTime.now(), expiringAt)
            // Example: with 2 days 3 h 55 min left, the total is 3115 minutes and the remainder is
            // 55, which exceeds 50, so this returns 3 and hours returns 52; after expiry the
            // remainder is never above 50.
            return if (extendedDuration) duration.toDays().toInt() + 1 else duration.toDays().toInt()
        }

    val expiringAtHours: Int
        get() {
            val duration = Duration.between(LocalDateTime.now(), expiringAt)
            return if (extendedDuration) duration.toHours().toInt() + 1 else duration.toHours().toInt()
        }
}
