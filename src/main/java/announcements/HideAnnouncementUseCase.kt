/*
 * Marks one announcement as hidden through the stats repository, passing the injected dispatcher
 * to the UseCase base class. execute makes the parameters the receiver, so the private extension
 * reads announcementId and hiddenAt directly.
 */
package announcements

import app.announcement.stats.AnnouncementStatsRepository
import com.solranex.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class HideAnnouncementUseCase @Inject constructor(
    private val announcementStatsRepository: AnnouncementStatsRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<HideAnnouncementUseCaseParameters, Unit>(ioDispatcher) {

    override fun execute(parameters: HideAnnouncementUseCaseParameters) {
        with(parameters) {
            hideAnnouncement()
        }
    }

    /**
     * Hiding is one-way here: hidden is always passed as true, stamped with hiddenAt in epoch milliseconds.
     */
    private fun HideAnnouncementUseCaseParameters.hideAnnouncement() {
        // toEpochMilli throws ArithmeticException for an instant too far from the epoch to fit in
        // a Long.
        announcementStatsRepository.setHidden(
            announcementId = announcementId,
            hidden = true,
            hiddenAt = hiddenAt.toEpochMilli()
        )
    }
}
