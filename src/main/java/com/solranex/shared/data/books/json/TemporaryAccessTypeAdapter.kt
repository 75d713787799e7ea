/*
 * Parses a temporary-access JSON payload into a TemporaryAccess by walking its tokens in one flat
 * loop. The loop steps into any nested object it meets and matches each value by the most recent
 * field name, whatever its depth. Defaults fill in any field the JSON leaves out.
 */
package com.solranex.shared.data.books.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.solranex.model.book.TemporaryAccess
import java.io.IOException

class TemporaryAccessTypeAdapter : TypeAdapter<TemporaryAccess?>() {
    override fun write(out: JsonWriter?, value: TemporaryAccess?) {}

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): TemporaryAccess? {
        var price = 0.0
        var currency = ""
        var discount = 0f
        var available = 0
        // Starts at 1 and is cleared only by a null "tmpAccess" value. The final availability flag
        // also needs a non-zero price.
        var tmpAccess = 1
        if (reader == null) {
            return null
        }
        // Holds the last field name read. Names are matched at any depth, so a same-named field in
        // a later nested object overwrites an earlier value.
        var attr = ""
        try {
            while (reader.hasNext()) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    continue
                }
                if (reader.peek() == JsonToken.END_DOCUMENT) {
                    break
                }
                if (reader.peek() == JsonToken.NAME) {
                    attr = reader.nextName()
                }
                // Entering a nested object consumes no value, so the loop continues and reads the
                // object's first name next.
                if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                    reader.beginObject()
                    continue
                } else {
                    when (attr) {
                        "bookTmpAccessDiscount" -> discount = reader.nextDouble().toFloat()
                        "bookTmpAccessAvailableInterval" -> available = reader.nextInt()
                        "currency" -> if (reader.peek() == JsonToken.NULL) reader.nextNull() else currency = reader.nextString()
                        "price" -> if (reader.peek() == JsonToken.NULL) reader.nextNull() else price = reader.nextDouble()
                        // a null temporary access means the book has none
                        "tmpAccess" -> if (reader.peek() == JsonToken.NULL) {
                            tmpAccess = 0
                            reader.skipValue()
                        }
                        else -> reader.skipValue()
                    }
                }
                // Closes the current object right after its last value, so hasNext is checked
                // against the enclosing level.
                if (reader.peek() == JsonToken.END_OBJECT) {
                    reader.endObject()
                }
            }
        } catch (e: IllegalStateException) {
        }
        // An IllegalStateException, such as one from reading a token of the wrong type, stops the
        // loop and keeps the values read so far. Example: "tmpAccess" present with price 0.0 gives
        // false.
        return TemporaryAccess(discount, available, price, currency, tmpAccess != 0 && price != 0.0)
    }
}
