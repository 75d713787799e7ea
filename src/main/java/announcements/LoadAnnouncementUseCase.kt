/*
 * Loads the announcement for a location and returns its model only while it is not hidden. The
 * repository is queried by dataKey, the stats repository is checked by the announcement's id, and
 * the mapper converts whatever passes that check.
 */
package announcements

import announcements.AnnouncementRepository
import app.announcement.stats.AnnouncementStatsRepository
import app.mapper.AnnouncementMapper
import com.solranex.domain.UseCase
import com.solranex.model.Announcement
import com.solranex.model.Announcement.Location
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class LoadAnnouncementUseCase @Inject constructor(
    private val announcementsRepository: AnnouncementRepository,
    private val announcementStatsRepository: AnnouncementStatsRepository,
    private val announcementsMapper: AnnouncementMapper,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Location, Announcement?>(ioDispatcher) {

    override fun execute(parameters: Location): Announcement? =
        loadAnnouncement(parameters)

    private fun loadAnnouncement(parameters: Location): Announcement? =
        with(parameters) {
            announcementsRepository.fetchAnnouncement(dataKey)
                ?.takeIf { announcement ->
                    val stats = announcementStatsRepository.getStats(announcementId = announcement.id)
                    // A missing stats record counts as visible; a null fetch or stats marked
                    // hidden, as set through setHidden, yields null.
                    stats == null || !stats.hidden
                }
                ?.let(announcementsMapper::toModel)
        }
}
