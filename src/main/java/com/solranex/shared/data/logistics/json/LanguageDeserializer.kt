/*
 * Turns one JSON object into a Language built only from its "code" string and ignores any other
 * fields; LanguageListParser registers it for each element of the language array.
 */
package com.solranex.shared.data.logistics.json

import androidx.annotation.Keep
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.solranex.model.Language
import java.lang.reflect.Type

@Keep
class LanguageDeserializer : JsonDeserializer<Language> {

    override fun deserialize(
            json: JsonElement?,
            type: Type?,
            context: JsonDeserializationContext?
    ): Language {
        val languageJsonObject = json?.asJsonObject
        // A null element, a non-object element or an absent "code" makes this throw.
        return Language(
                languageJsonObject!!["code"].asString
        )
    }
}
