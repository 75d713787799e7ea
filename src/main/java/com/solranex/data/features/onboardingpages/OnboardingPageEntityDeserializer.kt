/*
 * Gson deserializer that builds an OnboardingPageEntity from one JSON object. It takes title from
 * the code field, subtitle from subtitle and imageUrl from image_url. Keep stops shrinking from
 * removing or renaming the class.
 */
package com.solranex.data.features.onboardingpages

import androidx.annotation.Keep
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

@Keep
class OnboardingPageEntityDeserializer : JsonDeserializer<OnboardingPageEntity> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): OnboardingPageEntity {
        // Throws when the element is null or not an object, and a missing field fails when
        // asString is called on it.
        val jsonObject = json?.asJsonObject!!
        return OnboardingPageEntity(
            title = jsonObject["code"].asString,
            subtitle = jsonObject["subtitle"].asString,
            imageUrl = jsonObject["image_url"].asString
        )
    }
}
