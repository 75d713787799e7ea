/*
 * Fetches and activates remote config, waits for that to finish, then reads six repository values
 * into one RemoteConfig snapshot. The per-call latch makes the reads follow the fetch attempt,
 * whether it succeeded or failed.
 */
package app.config.usecase

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solranex.domain.UseCase
import com.solranex.model.RemoteConfig
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import com.solranex.shared.data.logistics.LogisticsRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetRemoteConfigUseCase @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig,
    private val logisticsRepository: LogisticsRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, RemoteConfig>(ioDispatcher) {

    private val fetchLatch = CountDownLatch(1)

    override fun execute(parameters: Unit): RemoteConfig {
        // A new latch on each call, because the field latch never rises above zero after the first
        // completion.
        val latch = CountDownLatch(1)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                onFetchComplete(it)
                latch.countDown()
            }

        // Blocks here until the completion listener runs; only after that are repository values
        // read.
        latch.await()

        val languages = logisticsRepository.getLanguages()
        val isAppNameVisibleInAppBar = logisticsRepository.getIsAppNameVisibleInAppBar()
        val webviewReplacesMain = logisticsRepository.getIsWebviewReplacingMain()
        val textZoomEnabled = logisticsRepository.getIsTextZoomEnabled()
        val whitelist = logisticsRepository.getWebviewWhitelist()
        val bonusIconVisible = logisticsRepository.getIsBonusIconVisible()

        // The argument order differs from the read order: whitelist goes third, before
        // webviewReplacesMain and textZoomEnabled.
        return RemoteConfig(
            languages,
            isAppNameVisibleInAppBar,
            whitelist,
            webviewReplacesMain,
            textZoomEnabled,
            bonusIconVisible
        )
    }

    private fun onFetchComplete(task: Task<*>) {
        fetchLatch.countDown()
    }
}
