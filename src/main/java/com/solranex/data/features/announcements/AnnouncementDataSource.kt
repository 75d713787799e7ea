/*
 * Contract for loading the announcement tied to a location id.
 */
package com.solranex.data.features.announcements

interface AnnouncementDataSource {
    fun fetchAnnouncement(locationId: String): AnnouncementEntity
}
