/*
 * Reads a WidgetBook from a JSON object by streaming its fields and ignoring unknown ones. id,
 * title and cover must all be present, or building the WidgetBook throws an uninitialized lateinit
 * error. priority_cycle defaults to 0. Writing emits nothing.
 */
package com.solranex.shared.data.widgets.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.solranex.model.widget.WidgetBook

class WidgetBookTypeAdapter : TypeAdapter<WidgetBook>() {

    override fun read(reader: JsonReader?): WidgetBook? {
        return if(reader == null) {
            null
        } else {
            lateinit var id: String
            lateinit var title: String
            lateinit var coverUrl: String
            var priorityCycle = 0

            reader.beginObject()
            lateinit var fieldName: String
            while (reader.hasNext()) {
                // fieldName keeps the last name read, and each value is consumed by the when
                // below.
                if (reader.peek() === JsonToken.NAME) {
                    fieldName = reader.nextName()
                }
                // nextString and nextInt throw if the value has a different JSON type, for example
                // a numeric id.
                when (fieldName) {
                    "id" -> id = reader.nextString()
                    "title" -> title = reader.nextString()
                    "cover" -> coverUrl = reader.nextString()
                    "priority_cycle" -> priorityCycle = reader.nextInt()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()

            WidgetBook(id, title, coverUrl, priorityCycle)
        }
    }

    override fun write(out: JsonWriter?, value: WidgetBook?) {
        // stub for serialization
    }
}
