package com.solranex.shared.data.logistics

import androidx.annotation.Keep
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solranex.model.Language
import jc.LanguageParser
import jc.ScrollGestureListener
import javax.inject.Inject

class RemoteConfigLogisticsDataSource @Inject constructor(
        private val firebaseRemoteConfig: FirebaseRemoteConfig
) : ScrollGestureListener {

    override fun isAppNameVisibleInAppBar(): Boolean {
        // Boolean getters return false when the key is absent and no default is registered.
        return firebaseRemoteConfig.getBoolean("logistics_is_app_name_visible_in_app_bar")
    }

    override fun isTextZoomEnabled(): Boolean {
        return firebaseRemoteConfig.getBoolean("config_webview_textzoomenabled")
    }

    override val webviewWhitelist: List<String>
        get() {
            // Read and parsed with a fresh Gson on every access; nothing is cached here.
            val value = firebaseRemoteConfig.getString("config_webview_whitelist")
            // An unset key yields an empty string, so a blank value means an empty whitelist
            // rather than a parse error.
            return if (value.isBlank()) {
                emptyList()
            } else Gson().fromJson(value, object : TypeToken<List<String>>() {}.type)
        }

    override fun isBonusIconVisible(): Boolean {
        return firebaseRemoteConfig.getBoolean("config_bonus_icon_visible")
    }

    override fun getAvailableLanguages(): MutableList<Language> {
        return LanguageParser.parse(firebaseRemoteConfig.getString("logistics_available_languages_json"))
    }

    override fun isNewAppNeeded(): Boolean {
        return firebaseRemoteConfig.getBoolean("new_app_needed")
    }

    override val newAppUrl: String
        get() = firebaseRemoteConfig.getString("new_app_url")

    override fun getNewAppActivatingAt(): String {
        return firebaseRemoteConfig.getString("new_app_activating_at")
    }

    override fun isFromOnboardingToShowcase(): Boolean {
        return firebaseRemoteConfig.getBoolean("from_onboarding_to_showcase")
    }

    override fun isWebviewReplacesMain(): Boolean {
        return firebaseRemoteConfig.getBoolean("config_webview_replacesmain")
    }

    @Keep
    companion object {
        /**
         * Fifteen minutes in seconds: 15 * 60 = 900.
         */
        val CACHE_EXPIRATION = 15 * 60L
    }
}
