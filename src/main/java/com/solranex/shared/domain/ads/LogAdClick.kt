/*
 * Use case that reports a click on an ad to the repository without waiting for the result.
 */
package com.solranex.shared.domain.ads

import com.solranex.domain.BaseUseCase
import com.solranex.shared.data.ads.AdsRepository
import com.solranex.util.CoroutineContextProvider
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LogAdClick @Inject constructor(
    private val adsRepository: AdsRepository,
    private val contextProvider: CoroutineContextProvider
) : BaseUseCase<LogAdClickParameters, Unit>() {

    override fun execute(parameters: LogAdClickParameters) {
        // Stats are sent only for an ad not yet clicked; otherwise nothing happens.
        if (!parameters.ad.stats.clicked) {
            // Fire and forget: execute returns before sendStats runs, and no result or error is
            // passed back to the caller.
            GlobalScope.launch(contextProvider.coroutineContext) {
                adsRepository.sendStats(parameters.ad)
            }
        }
    }
}
