/*
 * Serves the configuration from the preferences source; with forceRefresh it first copies the API
 * result into preferences, then returns what preferences hold.
 */
package app.config

import java.io.IOException
import javax.inject.Inject

class ConfigRepositoryImpl @Inject constructor(
    private val apiDataSource: ConfigDataSource,
    private val preferencesDataSource: ConfigDataSource
) : ConfigRepository {

    @Throws(IOException::class)
    override fun getConfig(forceRefresh: Boolean): ConfigEntity? {
        return if (!forceRefresh) {
            preferencesDataSource.getConfig()
        } else {
            // An IOException here skips the save and leaves the stored config as it was; a null
            // result is saved as well.
            val config = apiDataSource.getConfig()
            preferencesDataSource.saveConfig(config)
            return preferencesDataSource.getConfig()
        }
    }
}
