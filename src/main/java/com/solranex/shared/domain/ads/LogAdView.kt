/*
 * Use case that sends view stats for an ad in a background coroutine and returns at once.
 */
package com.solranex.shared.domain.ads

import com.solranex.domain.BaseUseCase
import com.solranex.shared.data.ads.AdsRepository
import com.solranex.util.CoroutineContextProvider
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LogAdView @Inject constructor(
    private val adsRepository: AdsRepository,
    private val contextProvider: CoroutineContextProvider
) : BaseUseCase<LogAdViewParameters, Unit>() {

    /**
     * Unlike LogAdClick, no stats flag is checked here, so each call sends view stats again.
     */
    override fun execute(parameters: LogAdViewParameters) {
        GlobalScope.launch(contextProvider.coroutineContext) {
            adsRepository.sendViewStats(parameters.ad)
        }

    }

}
