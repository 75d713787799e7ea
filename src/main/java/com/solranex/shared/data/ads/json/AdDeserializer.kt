/*
 * Builds an Ad from one JSON object by reading fixed snake_case keys. The location and ad_type
 * strings become enum values through their fromValue lookups, and book_id is the only optional
 * field.
 */
package com.solranex.shared.data.ads.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.solranex.shared.data.ads.Ad
import com.solranex.shared.data.ads.Ad.AdLocation
import com.solranex.shared.data.ads.Ad.AdType
import java.lang.reflect.Type

class AdDeserializer : JsonDeserializer<Ad> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Ad {
        // A null or non-object element throws here. Every key except book_id must be present,
        // because a missing key gives null and asString on it then throws.
        val jsonAdObject = json?.asJsonObject!!

        // book_id may be absent or JSON null, and either case gives "-1" in place of a real id.
        return Ad(
            id = jsonAdObject["ad_id"].asString,
            url = jsonAdObject["ad_target_url"].asString,
            imageUrl = jsonAdObject["ad_img_url"].asString,
            positionId = jsonAdObject["ad_position_id"].asString,
            location = AdLocation.fromValue(jsonAdObject["location"].asString),
            type = AdType.fromValue(jsonAdObject["ad_type"].asString),
            currentBookId = jsonAdObject["book_id"]?.takeUnless { it.isJsonNull }?.asString ?: "-1"
        )
    }
}
