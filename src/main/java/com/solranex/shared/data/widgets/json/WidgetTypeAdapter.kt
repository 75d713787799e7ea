/*
 * Reads a Widget from a JSON object. Its heading becomes the title, description is copied, and
 * each entry of the books array goes through a shared WidgetBookTypeAdapter. Other fields are
 * skipped. heading and description must be present, or the lateinit access throws. A missing books
 * field leaves an empty list. Writing emits nothing.
 */
package com.solranex.shared.data.widgets.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.solranex.model.widget.Widget
import com.solranex.model.widget.WidgetBook

class WidgetTypeAdapter : TypeAdapter<Widget>() {

    private val bookAdapter = WidgetBookTypeAdapter()

    override fun read(reader: JsonReader?): Widget? {
        return if(reader == null) {
            null
        } else {
            // Default for payloads without a books field.
            var books: List<WidgetBook> = ArrayList()
            lateinit var title: String
            lateinit var description: String

            reader.beginObject()
            lateinit var fieldName: String
            while (reader.hasNext()) {
                if (reader.peek() === JsonToken.NAME) {
                    fieldName = reader.nextName()
                }
                when (fieldName) {
                    "heading" -> title = reader.nextString()
                    "description" -> description = reader.nextString()
                    "books" -> books = readBooks(bookAdapter, reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()

            Widget(
                title = title,
                description = description,
                books = books
            )
        }
    }

    /**
     * Consumes a whole JSON array; null results from the adapter are left out of the list.
     */
    private fun readBooks(adapter: TypeAdapter<WidgetBook>, reader: JsonReader): List<WidgetBook> {
        val result = mutableListOf<WidgetBook>()
        reader.beginArray()
        while (reader.hasNext()) {
            // Each element must be a JSON object, because the book adapter starts with
            // beginObject.
            adapter.read(reader)?.let { result.add(it) }
        }
        reader.endArray()
        return result
    }

    override fun write(out: JsonWriter?, value: Widget?) {
        // stub for serialization
    }
}
