package app.mapper

import app.config.ConfigEntity
import com.solranex.data.api.features.ConfigApiItem
import javax.inject.Inject

/**
 * Maps the server's config to the entity the config repository stores.
 */
class ConfigRepo @Inject constructor() {

    fun toEntity(item: ConfigApiItem): ConfigEntity {
        return ConfigEntity(audioSessionMinimumLength = item.audioSessionMinimumLength)
    }
}
