/*
 * Abstraction for fetching a location's announcement, which may be null.
 */
package announcements

interface AnnouncementRemoteDataSource {

    fun fetchAnnouncement(locationId: String): AnnouncementEntity?
}
