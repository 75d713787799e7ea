/*
 * Injectable repository that forwards each request unchanged to the injected
 * AnnouncementDataSource, with no caching or transformation.
 */
package com.solranex.data.features.announcements

import javax.inject.Inject

class AnnouncementRepositoryImpl @Inject constructor(
    private val dataSource: AnnouncementDataSource
) : AnnouncementRepository {
    override fun fetchAnnouncement(locationId: String): AnnouncementEntity =
        dataSource.fetchAnnouncement(locationId)
}
