package dates

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * A server time such as "2024-03-01 18:30:00" as a local date-time.
 */
fun String.toDate(): LocalDateTime = DateHelper.toLocalDateTime(this)

/**
 * The same moment as a local date-time of the device's zone.
 */
fun ZonedDateTime.asDate(): LocalDateTime = withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()

/**
 * Epoch milliseconds of a local date-time of the device's zone.
 */
fun LocalDateTime.toMillis(): Long = atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
