/*
 * Reads a tag object's id and name into a BookTag and skips other keys. Like the genre adapter, it
 * leaves the closing brace for BookAdapter's readTags to consume.
 */
package com.solranex.shared.data.books.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.solranex.model.book.BookTag

class BookTagAdapter : TypeAdapter<BookTag>() {
    override fun read(reader: JsonReader?): BookTag? {
        if (reader == null) return null

        lateinit var fieldName: String
        lateinit var id: String
        lateinit var name: String

        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.peek() === JsonToken.NAME) {
                fieldName = reader.nextName()
            }
            // Both id and name must appear; if either is missing, its lateinit variable stays
            // unset and building the BookTag throws.
            when (fieldName) {
                "id" -> id = reader.nextString()
                "name" -> name = reader.nextString()
                else -> reader.skipValue()
            }
        }

        return BookTag(
            id,
            name
        )
    }

    override fun write(out: JsonWriter?, value: BookTag?) = Unit
}
