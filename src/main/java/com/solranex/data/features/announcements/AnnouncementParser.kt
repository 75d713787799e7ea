/*
 * Turns a JSON string into an AnnouncementEntity using Gson, with that type handed to
 * AnnouncementEntityDeserializer.
 */
package com.solranex.data.features.announcements

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.StringReader

object AnnouncementParser {
    fun parseAnnouncement(json: String): AnnouncementEntity {
        val reader = JsonReader(StringReader(json))
        // A new Gson is built on every call; nothing is cached between calls.
        val gson = GsonBuilder()
            .registerTypeAdapter(AnnouncementEntity::class.java, AnnouncementEntityDeserializer())
            .create()
        return gson.fromJson(reader, object : TypeToken<AnnouncementEntity>() {}.type)
    }
}
