/*
 * Stores the configuration as a JSON string in AppPreferences.config and reads it back. Each call
 * builds a Gson with ConfigEntityTypeAdapter, so saving and loading use the same key mapping.
 */
package app.config

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solranex.data.prefs.AppPreferences

class PreferencesConfigDataSource(
    private val preferenceStorage: AppPreferences
) : ConfigDataSource {

    private fun createGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(
                ConfigEntity::class.java,
                ConfigEntityTypeAdapter()
            )
            .create()
    }

    override fun saveConfig(config: ConfigEntity?) {
        val configString = createGson()
            .toJson(config)
        preferenceStorage.config = configString
    }

    override fun getConfig(): ConfigEntity? {
        // If nothing is stored the result is null; a stored string goes through the adapter, so
        // missing keys fall back to its defaults.
        preferenceStorage.config?.let {

            return createGson()
                .fromJson(it, ConfigEntityTypeToken().type)
        }
        return null
    }

    /**
     * Captures ConfigEntity as the Type passed to fromJson.
     */
    class ConfigEntityTypeToken : TypeToken<ConfigEntity>()
}
