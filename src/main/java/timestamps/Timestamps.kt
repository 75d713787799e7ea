package timestamps

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * An epoch-second time from the server as a local date-time of the device's zone; a missing time
 * reads as the epoch.
 */
fun Long?.toTimestamp(): LocalDateTime {
    return LocalDateTime.ofInstant(Instant.ofEpochSecond(this ?: 0L), ZoneId.systemDefault())
}
