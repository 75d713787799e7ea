/*
 * Reads a genre object's id, name and rating place into a BookGenre, skipping any other keys. It
 * stops before the object's closing brace, so the caller must call endObject afterwards, as
 * BookAdapter's readGenres does.
 */
package com.solranex.shared.data.books.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.solranex.model.book.BookGenre

class BookGenreAdapter : TypeAdapter<BookGenre>() {
    override fun read(reader: JsonReader?): BookGenre? {
        if (reader == null) return null

        lateinit var fieldName: String
        lateinit var id: String
        lateinit var name: String
        var ratingPlace: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.peek() === JsonToken.NAME) {
                fieldName = reader.nextName()
            }
            // rating_place defaults to 0 when absent. id and name must be present, or building the
            // BookGenre throws.
            when (fieldName) {
                "id" -> id = reader.nextString()
                "name" -> name = reader.nextString()
                "rating_place" -> ratingPlace = reader.nextInt()
                else -> reader.skipValue()
            }
        }

        return BookGenre(
            id,
            name,
            ratingPlace
        )
    }

    override fun write(out: JsonWriter?, value: BookGenre?) = Unit
}
