package app.config2

import com.google.gson.s_2
import f8.a_2
import f8.b_2
import f8.c_2
import java.io.IOException

class ConfigEntityTypeAdapter:
    s_2<ConfigEntity>() {

    @Throws(IOException::class)
    override fun b(reader: a_2?): ConfigEntity? {

        // A null reader gives a null entity instead of an error.
        if (reader == null) {
            return null
        }

        // Kept when the JSON has no audio_session_min_length field.
        var audioSessionMinimumLength = 20

        reader.t()

        lateinit var fieldName: String

        while (reader.A()) {
            if (reader.i0() == b_2.NAME) {
                fieldName = reader.V()
            }

            // fieldName holds the last name read; every other field goes to the else branch.
            when (fieldName) {
                "audio_session_min_length" -> {
                    audioSessionMinimumLength = reader.R()
                }
                else -> {
                    reader.I0()
                }
            }
        }

        return ConfigEntity(
            audioSessionMinimumLength = audioSessionMinimumLength
        )

    }

    @Throws(IOException::class)
    override fun d(writer: c_2?, config: ConfigEntity?) {

        // Nothing is written when either the config or the writer is null.
        if (config != null && writer != null) {
            writer.v()
              .F("audio_session_min_length").n0(config.audioSessionMinimumLength.toLong())
           .y()
        }
    }
}
