package dates

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * Turns the server's epoch-second timestamps into local date-times of the device's zone.
 */
object TimeConverter {

    /**
     * A missing timestamp counts as the epoch, so it sorts before every real one.
     */
    fun toLocalDateTime(epochSeconds: Long?): LocalDateTime {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds ?: 0L), ZoneId.systemDefault())
    }
}
