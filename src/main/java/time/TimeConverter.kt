package time

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * Local date-times of the device's zone from the epoch times the app keeps: the app's own stamps
 * (such as a contents refresh) in milliseconds, the server's times in seconds.
 */
object TimeConverter {

    /**
     * Epoch milliseconds; null (nothing stamped yet) stays null.
     */
    fun toTimestamp(epochMillis: Long?): LocalDateTime? =
        epochMillis?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()) }

    /**
     * The server's epoch seconds, such as a chapter's creation time.
     */
    fun toDateTime(epochSeconds: Long): LocalDateTime =
        LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds), ZoneId.systemDefault())

    @JvmStatic
    fun convert(epochSeconds: Long): LocalDateTime = toDateTime(epochSeconds)
}
