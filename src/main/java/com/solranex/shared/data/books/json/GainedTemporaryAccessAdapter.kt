/*
 * Reads a temporary-access object that holds start and end times as text, parsing each into a
 * LocalDateTime with no time zone. Either date may be missing, and then it stays null. The closing
 * brace is left for the caller; BookAdapter's readAccess consumes it.
 */
package com.solranex.shared.data.books.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.solranex.model.book.GainedTemporaryAccess
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class GainedTemporaryAccessAdapter : TypeAdapter<GainedTemporaryAccess>() {
    /**
     * Expects a four-digit year, month and day joined by dashes, then a space, then 24-hour hours,
     * minutes and seconds joined by colons. Any other shape makes LocalDateTime.parse throw
     * DateTimeParseException.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    override fun read(reader: JsonReader?): GainedTemporaryAccess? {
        if (reader == null) return null

        var dateStartString: String? = null
        var dateEndString: String? = null
        lateinit var fieldName: String

        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.peek() === JsonToken.NAME) {
                fieldName = reader.nextName()
            }

            when (fieldName) {
                "date_start" -> dateStartString = reader.nextString()
                "date_end" -> dateEndString = reader.nextString()
                else -> reader.skipValue()
            }
        }

        val dateStart = dateStartString?.let { LocalDateTime.parse(it, formatter) }
        val dateEnd = dateEndString?.let { LocalDateTime.parse(it, formatter) }

        return GainedTemporaryAccess(
            dateStart = dateStart,
            dateEnd = dateEnd
        )
    }

    override fun write(out: JsonWriter?, value: GainedTemporaryAccess?) = Unit
}
