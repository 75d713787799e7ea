/*
 * Reads the user's preferences from the server through a blocking call and converts the body with
 * PreferencesMapper.
 */
package app.settings

import app.mapper.PreferencesMapper
import com.solranex.data.api.features.PreferencesApi
import preferences.PreferencesData
import retrofit2.HttpException

/**
 * Blocks on execute(); a failed response or an empty body throws.
 */
class ApiSettingsRepository(
    private val preferencesApi: PreferencesApi,
    private val preferencesMapper: PreferencesMapper
) : SettingsRepository {

    override fun getPreferences(): PreferencesData {
        val response = preferencesApi.getPreferences().execute()
        // takeIf drops the body of an unsuccessful response, so a failed status and a missing body
        // raise the same HttpException.
        val item = response.body()?.takeIf { response.isSuccessful } ?: throw HttpException(response)
        return preferencesMapper.toEntity(item)
    }
}
