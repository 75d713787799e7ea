package app.settings

import repository.PreferencesRepository

/**
 * The user's settings kept on the server, read as the preferences GetPreferencesUseCase asks for
 * (from the API: ApiSettingsRepository).
 */
interface SettingsRepository : PreferencesRepository
