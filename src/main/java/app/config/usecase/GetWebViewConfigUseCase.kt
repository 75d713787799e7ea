package app.config.usecase

import com.solranex.domain.UseCase
import com.solranex.model.WebViewConfig
import javax.inject.Inject
import com.solranex.shared.data.logistics.LogisticsRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetWebViewConfigUseCase @Inject constructor(
    private val logisticsRepository: LogisticsRepository,
    ioDispatcher: CoroutineDispatcher
) :
    UseCase<Unit, WebViewConfig>(ioDispatcher) {

    /**
     * Reads repository values without awaiting a remote fetch, so they reflect whatever is already
     * held; whitelist first.
     */
    override fun execute(parameters: Unit): WebViewConfig {
        return WebViewConfig(
            logisticsRepository.getWebviewWhitelist(),
            logisticsRepository.getIsWebviewReplacingMain(),
            logisticsRepository.getIsTextZoomEnabled()
        )
    }
}
