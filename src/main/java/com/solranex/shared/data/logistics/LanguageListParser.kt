package com.solranex.shared.data.logistics

import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.solranex.model.Language
import com.solranex.shared.data.logistics.json.LanguageDeserializer

/**
 * A new Gson is built on every call, with the custom deserializer registered for each array
 * element.
 */
object LanguageListParser {

    @Throws(JsonIOException::class, JsonSyntaxException::class)
    fun parse(unprocessedLanguageListData: String): List<Language> {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                Language::class.java,
                LanguageDeserializer()
            )
            .create()
        // The input must be a top-level JSON array. Any other shape raises JsonSyntaxException;
        // an empty input gives no array and so no languages.
        val languagesArray = gson.fromJson(
            unprocessedLanguageListData,
            Array<Language>::class.java
        )

        return languagesArray?.toList() ?: emptyList()
    }
}
