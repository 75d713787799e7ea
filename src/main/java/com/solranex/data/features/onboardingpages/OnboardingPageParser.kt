/*
 * Parses a JSON array string into OnboardingPageEntity items, with each element decoded by
 * OnboardingPageEntityDeserializer.
 */
package com.solranex.data.features.onboardingpages

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object OnboardingPageParser {
    fun parsePages(json: String): List<OnboardingPageEntity> {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                OnboardingPageEntity::class.java,
                OnboardingPageEntityDeserializer()
            )
            .create()
        // The TypeToken keeps the List element type, which a plain class literal would lose to
        // erasure.
        return gson.fromJson(json, object : TypeToken<List<OnboardingPageEntity>>() {}.type)
    }
}
