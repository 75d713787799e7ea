/*
 * Reads the remote config string stored under a key built from the location id and parses it into
 * an AnnouncementEntity.
 */
package com.solranex.data.features.announcements

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class RemoteConfigAnnouncementDataSource @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : AnnouncementDataSource {
    /**
     * For a locationId of home, the lookup key is announcement_home.
     */
    override fun fetchAnnouncement(locationId: String): AnnouncementEntity =
        AnnouncementParser.parseAnnouncement(firebaseRemoteConfig.getString("announcement_$locationId"))
}
