/*
 * Reads a chapter object into a Chapter, turning its epoch-second timestamps into Instants and
 * skipping keys it does not know. Unlike the genre, tag, publisher and access adapters, it
 * consumes the object's closing brace itself, so a caller must not call endObject again.
 */
package com.solranex.shared.data.books.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.solranex.model.book.Chapter
import org.threeten.bp.Instant

class ChapterAdapter : TypeAdapter<Chapter>() {
    override fun read(reader: JsonReader?): Chapter? {
        if (reader == null) return null

        lateinit var fieldName: String
        lateinit var id: String
        lateinit var bookId: String
        lateinit var title: String
        lateinit var createdAt: Instant
        lateinit var updatedAt: Instant
        var isActive = false
        var priority: Int = 0
        var allowed: Boolean = false
        var chrLength: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.peek() === JsonToken.NAME) {
                fieldName = reader.nextName()
            }

            // The access key fills allowed. create_date and last_update are seconds since the
            // epoch, so 60 becomes one minute past Instant.EPOCH. Both dates, id, book_id and
            // title are required, since their lateinit variables throw when read unset.
            when (fieldName) {
                "id" -> id = reader.nextString()
                "book_id" -> bookId = reader.nextString()
                "title" -> title = reader.nextString()
                "active" -> isActive = reader.nextBoolean()
                "priority" -> priority = reader.nextInt()
                "access" -> allowed = reader.nextBoolean()
                "create_date" -> createdAt = Instant.ofEpochSecond(reader.nextLong())
                "chr_length" -> chrLength = reader.nextInt()
                "last_update" -> updatedAt = Instant.ofEpochSecond(reader.nextLong())
                else -> reader.skipValue()
            }
        }
        // Leaves the reader just past this chapter's object.
        reader.endObject()

        return Chapter(
            id = id,
            bookId = bookId,
            title = title,
            createdAt = createdAt,
            updatedAt = updatedAt,
            isActive = isActive,
            priority = priority,
            allowed = allowed,
            chrLength = chrLength
        )
    }

    override fun write(out: JsonWriter?, value: Chapter?) = Unit
}
