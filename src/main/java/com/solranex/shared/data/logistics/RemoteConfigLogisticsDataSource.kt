/*
 * Reads app settings from Firebase Remote Config on every property access, so nothing is cached
 * here and values follow the last activated config. Booleans and strings come straight from named
 * keys. The webview whitelist is parsed as a JSON string array, and the languages are parsed by
 * LanguageListParser. Firebase returns false or an empty string for keys it lacks.
 */
package com.solranex.shared.data.logistics

import androidx.annotation.Keep
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solranex.model.Language
import javax.inject.Inject

class RemoteConfigLogisticsDataSource @Inject constructor(
        private val firebaseRemoteConfig: FirebaseRemoteConfig
) : LogisticsDataSource {

    override val isAppNameVisibleInAppBar: Boolean
        get() = firebaseRemoteConfig.getBoolean("logistics_is_app_name_visible_in_app_bar")

    override val isTextZoomEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("config_webview_textzoomenabled")

    override val webviewWhitelist: List<String>
        get() {
            val value = firebaseRemoteConfig.getString("config_webview_whitelist")
            // A blank value gives an empty list without calling Gson; for example, ["x","y"]
            // yields two entries. Non-blank text that is not a JSON string array makes fromJson
            // throw.
            return if (value.isBlank()) {
                emptyList()
            } else Gson().fromJson(value, object : TypeToken<List<String>>() {}.type)
        }

    override fun isBonusIconVisible(): Boolean {
        return firebaseRemoteConfig.getBoolean("config_bonus_icon_visible")
    }

    override val availableLanguages: List<Language>
        get() = LanguageListParser.parse(firebaseRemoteConfig.getString("logistics_available_languages_json"))

    override val isNewAppNeeded: Boolean
        get() = firebaseRemoteConfig.getBoolean("new_app_needed")

    override val newAppUrl: String
        get() = firebaseRemoteConfig.getString("new_app_url")

    override val newAppActivatingAt: String
        get() = firebaseRemoteConfig.getString("new_app_activating_at")

    override val isShowcaseAfterOnboarding: Boolean
        get() = firebaseRemoteConfig.getBoolean("from_onboarding_to_showcase")

    override val isWebviewReplacingMain: Boolean
        get() = firebaseRemoteConfig.getBoolean("config_webview_replacesmain")

    @Keep
    companion object {
        // Evaluates to 900 as a Long.
        val CACHE_EXPIRATION = 15 * 60L
    }
}
