/*
 * Reads the JSON stored for a location in Firebase Remote Config and parses it into an
 * announcement.
 */
package announcements

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class FirebaseAnnouncementRemoteDataSource @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : AnnouncementRemoteDataSource {

    override fun fetchAnnouncement(locationId: String): AnnouncementEntity? {
        // The key is the prefix plus the id, so locationId "42" reads the value under
        // announcement_42.
        val json = firebaseRemoteConfig.getString("announcement_$locationId")
        return AnnouncementParser.parse(json)
    }
}
