package repository

import preferences.PreferencesData

/**
 * Where GetPreferencesUseCase reads the user's preferences from.
 */
interface PreferencesRepository {
    fun getPreferences(): PreferencesData
}
