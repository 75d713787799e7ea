/*
 * Hands every announcement request straight to the injected remote data source, adding no caching
 * or mapping.
 */
package announcements

import javax.inject.Inject

class AnnouncementRepositoryImpl @Inject constructor(
    private val remoteConfigDataSource: AnnouncementRemoteDataSource
) : AnnouncementRepository {

    override fun fetchAnnouncement(locationId: String): AnnouncementEntity? {
        return remoteConfigDataSource.fetchAnnouncement(locationId)
    }
}
