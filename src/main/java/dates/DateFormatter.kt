package dates

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Writes a date as day.month.year; a missing date gives an empty text.
 */
object DateFormatter {

    private val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    @JvmStatic
    fun format(dateTime: LocalDateTime?): String = dateTime?.format(formatter).orEmpty()
}
