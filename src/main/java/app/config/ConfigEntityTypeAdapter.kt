/*
 * Converts ConfigEntity to and from JSON for Gson, mapping its one field to the key
 * audio_session_min_length.
 */
package app.config

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class ConfigEntityTypeAdapter:
    TypeAdapter<ConfigEntity>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): ConfigEntity? {

        // A null reader gives a null entity instead of an exception.
        if (reader == null) {
            return null
        }

        // Default when the key is absent: {} reads as 20, {"audio_session_min_length": 30} reads
        // as 30.
        var audioSessionMinimumLength = 20

        reader.beginObject()

        lateinit var fieldName: String

        while (reader.hasNext()) {
            // Inside an object each member begins with a NAME token, so fieldName is always set
            // before the when below reads it.
            if (reader.peek() == JsonToken.NAME) {
                fieldName = reader.nextName()
            }

            // Values of unknown keys are skipped whole, nested objects included; a non-numeric
            // audio_session_min_length makes nextInt throw.
            when (fieldName) {
                "audio_session_min_length" -> {
                    audioSessionMinimumLength = reader.nextInt()
                }
                else -> {
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ConfigEntity(
            audioSessionMinimumLength = audioSessionMinimumLength
        )

    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, config: ConfigEntity?) {

        // Writes nothing when either argument is null; otherwise it emits one object with the
        // value as a long.
        if (config != null && writer != null) {
            writer.beginObject()
              .name("audio_session_min_length").value(config.audioSessionMinimumLength.toLong())
           .endObject()
        }
    }
}
