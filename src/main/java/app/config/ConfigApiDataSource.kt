/*
 * Fetches the remote configuration through ConfigApi and maps the response body to a ConfigEntity
 * with ConfigRepo.
 */
package app.config

import app.mapper.ConfigRepo
import com.solranex.data.api.features.ConfigApi
import java.io.IOException

class ConfigApiDataSource(
    private val configApi: ConfigApi,
    private val configMapper: ConfigRepo
) : ConfigDataSource {
    override fun saveConfig(config: ConfigEntity?) {
        TODO("Not yet implemented")
    }

    @Throws(IOException::class)
    override fun getConfig(): ConfigEntity? {
        // execute() blocks the calling thread and can throw IOException; a non-2xx response or an
        // empty body returns null instead of throwing.
        configApi.getConfig().execute().let { response ->
            if (response.isSuccessful) {
                response.body()?.let {
                    return configMapper.toEntity(it)
                }
            }
            return null
        }
    }
}
