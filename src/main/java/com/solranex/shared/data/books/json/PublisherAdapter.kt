/*
 * Reads a publisher object, whose keys carry a publisher_ prefix, into a Publisher. It skips other
 * keys and leaves the closing brace for the caller, as BookAdapter's readPublisher expects.
 */
package com.solranex.shared.data.books.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.solranex.model.book.Publisher

class PublisherAdapter : TypeAdapter<Publisher>() {
    override fun read(reader: JsonReader?): Publisher? {
        if (reader == null) return null

        lateinit var fieldName: String
        lateinit var id: String
        lateinit var title: String
        lateinit var imageUrl: String
        var authors: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.peek() === JsonToken.NAME) {
                fieldName = reader.nextName()
            }
            // publisher_id, publisher_title and publisher_image_url must all be present; authors
            // is optional and stays null when absent. Every value is read with nextString, so a
            // JSON null here makes Gson throw.
            when (fieldName) {
                "publisher_id" -> id = reader.nextString()
                "publisher_title" -> title = reader.nextString()
                "publisher_image_url" -> imageUrl = reader.nextString()
                "authors" -> authors = reader.nextString()
                else -> reader.skipValue()
            }
        }

        return Publisher(
            id,
            title,
            imageUrl,
            authors
        )
    }

    override fun write(out: JsonWriter?, value: Publisher?) = Unit
}
