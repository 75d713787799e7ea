package typeadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.solranex.model.book.Rating

class RatingTypeAdapter : TypeAdapter<Rating>() {
    override fun write(writer: JsonWriter?, rating: Rating?) {
    }

    /**
     * Reads one object field by field and skips unknown keys. Returns null only when no reader is
     * passed.
     */
    override fun read(reader: JsonReader?): Rating? {
        lateinit var id: String
        lateinit var name: String
        lateinit var type: String
        var alias: String? = null
        // position and total stay 0 when the keys are absent.
        var position = 0
        var total = 0
        if (reader != null) {
            lateinit var fieldName: String
            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.peek() === JsonToken.NAME) {
                    fieldName = reader.nextName()
                }
                when (fieldName) {
                    "id" -> {
                        id = reader.nextString()
                    }
                    "name" -> {
                        name = reader.nextString()
                    }
                    "type" -> {
                        type = reader.nextString()
                    }
                    "alias" -> {
                        alias = reader.nextString()
                    }
                    "position" -> {
                        position = reader.nextInt()
                    }
                    "total" -> {
                        total = reader.nextInt()
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // id, name and type must all have been read, since reading an unset lateinit throws
            // UninitializedPropertyAccessException.
            return Rating(id, name, Rating.Type.forValue(type), alias, position, total)
        }
        return null
    }
}
