/*
 * Keeps the signed-in user and several app settings in two private SharedPreferences files and
 * exposes them to callers. The stored user JSON is parsed with Gson into a LiveData when the
 * instance is built, and a change listener on the main file re-parses and posts it whenever that
 * key changes, so observers see later writes made through the same preferences. Simple settings
 * are read and written on each access through property delegates, and the content language comes
 * from a settings JSON in the secondary file.
 */
package com.solranex.shared.data.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solranex.domain.Result
import com.solranex.shared.data.auth.AuthenticatedUserInfo
import com.solranex.shared.data.auth.SolranexUserInfo
import java.lang.reflect.GenericSignatureFormatError
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApplicationPreferenceStorage @Inject constructor(context: Context) : PreferenceStorage {

    /**
     * The main file holds the user and the delegated settings; the secondary file is only read
     * here, for the offline flag and the settings JSON.
     */
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val preferencesAlternative =
        context.applicationContext.getSharedPreferences(PREFS_SECONDARY_NAME, Context.MODE_PRIVATE)

    override val currentContentLanguageCountryCode: String
        get() {
            // A missing entry falls back to "{}", which Gson turns into an object with null
            // languages, so the getter ends with "en"; a stored code such as "de" is returned as
            // it is.
            val settingsVoJson = preferencesAlternative.getString(PREFS_SETTINGS, "{}")!!
            val settingsVo = Gson().fromJson<LegacySettingsViewObject>(
                settingsVoJson,
                object : TypeToken<LegacySettingsViewObject>() {}.type
            )
            val languageCode = settingsVo.userContentLanguage?.code

            return languageCode ?: "en"
        }

    private val currentUserObservable = MutableLiveData<Result<AuthenticatedUserInfo?>>()

    /**
     * Callers can only observe the user; assigning this property, or currentUserToken, always
     * throws IllegalAccessError.
     */
    override var currentUser: LiveData<Result<AuthenticatedUserInfo?>>
        get() = currentUserObservable
        set(value) {
            throw IllegalAccessError("This property can't be changed")
        }

    override val currentUserJson: String?
        get() = preferences.getString(PREFS_USER, null)

    /**
     * Gives the token only while the latest value is a Result.Success holding a user; before any
     * value is set, for a null user or for another Result kind it gives null.
     */
    override var currentUserToken: String?
        get() = (currentUser.value as? Result.Success<AuthenticatedUserInfo?>)?.data?.token
        set(value) {
            throw IllegalAccessError("This property can't be changed")
        }

    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly. It reacts
     * to the user key alone, reads the new JSON through currentUserJson, and uses postValue so the
     * update reaches observers on the main thread.
     */
    private val currentUserChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        if (key == PREFS_USER) {
            try {
                currentUserObservable.postValue(
                  Result.Success<AuthenticatedUserInfo?>(
                    if (currentUserJson != null) {
                      Gson().fromJson<SolranexUserInfo>(
                        currentUserJson,
                        object : TypeToken<SolranexUserInfo>() {}.type
                      )
                    } else null
                  )
                )
            } catch (e: GenericSignatureFormatError) {
            }
        }
    }

    private data class LegacySettingsViewObject(
        val userContentLanguage: Language?,
        val userInterfaceLanguage: Language?
    ) {
        data class Language(
            val code: String
        )
    }

    /**
     * Must stay below currentUserObservable and the listener, since Kotlin runs initialisers in
     * declaration order and earlier placement would meet uninitialised fields. The first value is
     * set synchronously, so observers see the stored user before any change arrives, and a missing
     * entry gives Success(null).
     */
    init {
        try {
            currentUserObservable.value = Result.Success<AuthenticatedUserInfo?>(
              when {
                  currentUserJson != null -> {
                      val gson = Gson()
                      gson.fromJson<SolranexUserInfo>(
                        currentUserJson,
                        object : TypeToken<SolranexUserInfo>() {}.type
                      )
                  }

                  else -> null
              }
            )
        } catch (e: GenericSignatureFormatError) {
        }
        registerOnPreferenceChangeListener(currentUserChangeListener)
    }

    private fun registerOnPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Each delegate reads its key on every access and writes with apply, so a new value is seen at
     * once in memory while the disk write happens later.
     */
    override var currentUserIsAnonymous:
      Boolean by BooleanPreference(preferences, PREFS_IS_ANONYMOUS, true)

    override var rentalBooksWidgetHidden:
      Long by LongPreference(preferences, PREFS_RENTAL_BOOKS_WIDGET_HIDDEN, 0L)

    override var scoringOnboardingCompleted:
      Boolean by BooleanPreference(preferences, PREFS_SCORING_ONBOARDING, false)

    override var scoringPitch: Float by FloatPreference(preferences, PREFS_SCORING_PITCH, 1.0f)

    override var scoringSpeechRate:
      Float by FloatPreference(preferences, PREFS_SCORING_SPEECH_RATE, 1.0f)

    /**
     * Read-only here, taken from the secondary file with false when the key is absent.
     */
    override val isOffline:
      Boolean by BooleanPreference(preferencesAlternative, PREFS_IS_OFFLINE, false)

    /**
     * Stored values are found by these exact key and file names; changing any string leaves
     * earlier data unread.
     */
    companion object {
        const val PREFS_NAME = "GlobalPreferences"
        val PREFS_SECONDARY_NAME = "com.booknet_preferences"

        const val PREFS_IS_OFFLINE = "isOfflineMode"
        const val PREFS_SETTINGS = "com.solranex.viewmodel.viewObject.SettingsVO"

        const val PREFS_USER = "class com.solranex.viewmodel.viewObject.AuthVOuser"
        const val PREFS_IS_ANONYMOUS = "class com.solranex.viewmodel.viewObject.AuthVOisAnonymous"

        const val PREFS_RENTAL_BOOKS_WIDGET_HIDDEN = "rental_books_widget_hidden"
        const val PREFS_SCORING_ONBOARDING = "prefs_scoring_onboarding_completed"
        const val PREFS_SCORING_PITCH = "scoring_pitch"
        const val PREFS_SCORING_SPEECH_RATE = "scoring_speech_rate"

    }
}
