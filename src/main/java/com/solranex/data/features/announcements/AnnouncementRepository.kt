/*
 * Contract the app uses to get the announcement for a location.
 */
package com.solranex.data.features.announcements

interface AnnouncementRepository {
    fun fetchAnnouncement(locationId: String): AnnouncementEntity
}
