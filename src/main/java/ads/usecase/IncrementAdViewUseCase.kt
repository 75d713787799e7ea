/*
 * Records one view of an ad in its stats store. execute delegates to recordView, which reads the
 * ad's stats and writes the incremented count with the request timestamp. When no stats row
 * exists, it first asks the store to create one and then writes a count of one.
 */
package ads.usecase

import ads.stats.AdStatsReader
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class IncrementAdViewUseCase @Inject constructor(
    private val adsStatsRepository: AdStatsReader,
    ioDispatcher: CoroutineDispatcher,
) : UseCase<AdClickRequest, Unit>(ioDispatcher) {

    override fun execute(parameters: AdClickRequest) {
        recordView(parameters)
    }

    protected fun recordView(parameters: AdClickRequest) {
        val adStats = adsStatsRepository.getStats(parameters.adId)
        // Example: stored views of 4 become 5, while a missing row starts at 1 rather than 0 plus
        // 1.
        if (adStats != null) {
            // increase view counter by 1
            adsStatsRepository.updateViews(
                adId = parameters.adId,
                views = adStats.views + 1,
                viewedAt = parameters.timestamp
            )
        } else {
            // Ad stats hasn't been created. Inviting create one
            adsStatsRepository.updateViewsLogged(
                adId = parameters.adId,
                positionId = parameters.positionId
            )
            // Trying again here
            adsStatsRepository.updateViews(
                adId = parameters.adId,
                views = 1,
                viewedAt = parameters.timestamp
            )
        }
    }

}
