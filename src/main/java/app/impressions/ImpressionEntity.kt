/*
 * Holds one impression: its book, optional text, timestamp and time zone.
 */
package app.impressions

data class ImpressionEntity(val bookId: Int, val textId: Int?, val timestamp: Long, val timeZone: String)
