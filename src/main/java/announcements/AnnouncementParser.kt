/*
 * Turns a JSON string into an AnnouncementEntity through a Gson instance that maps that type with
 * AnnouncementEntityDeserializer.
 */
package announcements

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.solranex.data.features.announcements.AnnouncementEntityDeserializer
import java.io.StringReader

internal object AnnouncementParser {

    fun parse(json: String): AnnouncementEntity? {
        val jsonReader = JsonReader(StringReader(json))

        val deserializer = AnnouncementEntityDeserializer()

        val gsonBuilder = GsonBuilder()
            .registerTypeAdapter(AnnouncementEntity::class.java, deserializer)
        val gson = gsonBuilder.create()

        val type = object : TypeToken<AnnouncementEntity>() {}.type
        // A new deserializer and Gson instance are built on each call, so nothing is kept between
        // parses.
        return gson.fromJson<AnnouncementEntity>(jsonReader, type)
    }
}
