/*
 * Abstraction callers use to get a location's announcement, possibly null.
 */
package announcements

interface AnnouncementRepository {

    fun fetchAnnouncement(locationId: String): AnnouncementEntity?
}
