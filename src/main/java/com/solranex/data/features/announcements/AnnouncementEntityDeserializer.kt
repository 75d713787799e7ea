/*
 * Gson deserializer that turns an announcement JSON object into an AnnouncementEntity and maps
 * snake_case keys such as details_url and action_text to the entity's fields. Anything that is not
 * a JSON object, including a null element, yields null instead of an entity.
 */
package com.solranex.data.features.announcements

import androidx.annotation.Keep
import announcements.AnnouncementEntity
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

@Keep
class AnnouncementEntityDeserializer : JsonDeserializer<AnnouncementEntity?> {

    override fun deserialize(
        json: JsonElement?, type: Type?, context: JsonDeserializationContext?
    ): AnnouncementEntity? {
        return if (json != null && json.isJsonObject) {
            with(json.asJsonObject) {
                // id and cancelable are read without guards, so both must be present and non-null
                // or deserialization throws. Every other field becomes null when its key is
                // missing or holds JSON null.
                AnnouncementEntity(
                    id = this["id"].asInt,
                    title = this["title"]?.takeUnless { it.isJsonNull }?.asString,
                    subtitle = this["subtitle"]?.takeUnless { it.isJsonNull }?.asString,
                    body = this["body"]?.takeUnless { it.isJsonNull }?.asString,
                    detailsUrl = this["details_url"]?.takeUnless { it.isJsonNull }?.asString,
                    infoUrl = this["info_url"]?.takeUnless { it.isJsonNull }?.asString,
                    thumbnailUrl = this["thumbnail_url"]?.takeUnless { it.isJsonNull }?.asString,
                    imageUrl = this["image_url"]?.takeUnless { it.isJsonNull }?.asString,
                    actionText = this["action_text"]?.takeUnless { it.isJsonNull }?.asString,
                    actionUrl = this["action_url"]?.takeUnless { it.isJsonNull }?.asString,
                    cancelable = this["cancelable"].asBoolean
                )
            }
        } else null
    }
}
