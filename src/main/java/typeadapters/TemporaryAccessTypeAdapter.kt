/*
 * Reads a TemporaryAccess from JSON by walking all tokens in one flat loop. It enters nested
 * objects and matches each value only by the last field name seen, so depth does not matter.
 * Missing fields keep their defaults. A null tmpAccess clears the access flag, and the flag also
 * needs a non-zero price. For {"tmpAccess":{"price":4.99,"currency":"EUR"}}, both objects are
 * opened, price and currency are read, and both are closed. The result has price 4.99, currency
 * EUR and the flag set.
 */
package typeadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.solranex.model.book.TemporaryAccess

class TemporaryAccessTypeAdapter : TypeAdapter<TemporaryAccess>() {
    override fun write(writer: JsonWriter?, access: TemporaryAccess?) {
    }

    /**
     * A null reader gives null. Otherwise an object is always returned, even when the input has
     * none of the fields.
     */
    override fun read(reader: JsonReader?): TemporaryAccess? {
        if (reader != null) {
            var bookTmpAccessAvailableInterval = 0
            var bookTmpAccessDiscount = 0f
            var price = 0.0
            var currency = ""
            var tmpAccess = true
            var attribute = ""
            // The walk ends once hasNext reports no further value at the current level.
            while (reader.hasNext()) {
                try {
                    if (reader.peek() === JsonToken.NULL) {
                        reader.nextNull()
                        continue
                    }
                    if (reader.peek() === JsonToken.END_DOCUMENT) {
                        break
                    }
                    if (reader.peek() === JsonToken.NAME) {
                        attribute = reader.nextName()
                    }
                    // A nested object is only opened here, and its fields are read by later passes
                    // of the same loop.
                    if (reader.peek() === JsonToken.BEGIN_OBJECT) {
                        reader.beginObject()
                        continue
                    }
                    when (attribute) {
                        "bookTmpAccessAvailableInterval" ->
                            bookTmpAccessAvailableInterval = reader.nextInt()
                        "bookTmpAccessDiscount" ->
                            bookTmpAccessDiscount = reader.nextDouble().toFloat()
                        "currency" ->
                            if (reader.peek() === JsonToken.NULL) {
                                reader.nextNull()
                            } else {
                                currency = reader.nextString()
                            }
                        "price" ->
                            if (reader.peek() === JsonToken.NULL) {
                                reader.nextNull()
                            } else {
                                price = reader.nextDouble()
                            }
                        // A null temporary access object means the access is not offered
                        "tmpAccess" ->
                            if (reader.peek() === JsonToken.NULL) {
                                tmpAccess = false
                                reader.skipValue()
                            }
                        else -> reader.skipValue()
                    }
                    // Closing here lets the walk carry on after the end of a nested object; an
                    // object that ends right after a nested one is closed too.
                    while (reader.peek() === JsonToken.END_OBJECT) {
                        reader.endObject()
                    }
                } catch (e: IllegalStateException) {
                    break
                }
            }
            // The last argument is true only when tmpAccess was not null and a non-zero price was
            // read. A price of 0.0, or no price at all, gives false.
            return TemporaryAccess(
                bookTmpAccessDiscount,
                bookTmpAccessAvailableInterval,
                price,
                currency,
                tmpAccess && price != 0.0
            )
        }
        return null
    }
}
