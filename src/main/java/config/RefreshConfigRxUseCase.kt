package config

import app.config.ConfigRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Loads the app configuration from the server again.
 */
class RefreshConfigRxUseCase @Inject constructor(private val configRepository: ConfigRepository) {
    fun execute(): Completable = Completable.fromAction { configRepository.getConfig(forceRefresh = true) }
}
