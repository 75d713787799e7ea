/*
 * Marks an ad as clicked in its stats store, at most once per stats row. execute delegates to
 * recordClick, which reads the row and stops if it is already clicked. Otherwise it writes clicked
 * with the request time, first asking the store to create the row when none exists.
 */
package ads.usecase

import ads.stats.AdStatsReader
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SetAdClickedUseCase @Inject constructor(
    private val adsStatsRepository: AdStatsReader,
    ioDispatcher: CoroutineDispatcher,
) : UseCase<SetAdClickedUseCaseParameters, Unit>(ioDispatcher) {

    override fun execute(parameters: SetAdClickedUseCaseParameters) {
        recordClick(parameters)
    }

    protected fun recordClick(parameters: SetAdClickedUseCaseParameters) {
        val adStats = adsStatsRepository.getStats(parameters.adId)
        // Checking the flag first keeps the first clickedAt, so a repeated click never overwrites
        // the stored time.
        if (adStats != null && adStats.clicked) {
            // Ad already clicked, so don't do anything
            return
        }

        if (adStats != null) {
            adsStatsRepository.updateClicked(
                adId = parameters.adId,
                clicked = true,
                clickedAt = parameters.clickedAt
            )
            return
        } else {
            // Ad clicked but ad stats hasn't been created. Inviting create one
            adsStatsRepository.updateViewsLogged(
                adId = parameters.adId,
                positionId = parameters.positionId
            )
            // Trying again here
            adsStatsRepository.updateClicked(
                adId = parameters.adId,
                clicked = true,
                clickedAt = parameters.clickedAt
            )
        }
    }

}
