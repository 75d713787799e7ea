/*
 * Reads a rating object into a Rating, converting its type string through Rating.Type.forValue and
 * skipping unknown keys. It closes the object itself, unlike the adapters that BookAdapter wraps.
 */
package com.solranex.shared.data.books.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.solranex.model.book.Rating

class RatingAdapter : TypeAdapter<Rating>() {
    override fun read(reader: JsonReader?): Rating? {
        if (reader == null) return null

        lateinit var fieldName: String
        lateinit var id: String
        lateinit var name: String
        lateinit var type: String
        var alias: String? = null
        var position: Int = 0
        var count: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.peek() === JsonToken.NAME) {
                fieldName = reader.nextName()
            }
            // The total key fills count, which comes last in the constructor call after position.
            // Both default to 0 and alias defaults to null, while id, name and type are required.
            when (fieldName) {
                "id" -> id = reader.nextString()
                "name" -> name = reader.nextString()
                "type" -> type = reader.nextString()
                "alias" -> alias = reader.nextString()
                "total" -> count = reader.nextInt()
                "position" -> position = reader.nextInt()
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // The type conversion happens after the loop, so type may appear anywhere in the object.
        return Rating(
            id,
            name,
            Rating.Type.forValue(type),
            alias,
            position,
            count
        )
    }

    override fun write(out: JsonWriter?, value: Rating?) = Unit
}
