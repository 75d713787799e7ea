/*
 * Feeds announcements to AnnouncementRepositoryImpl through FirebaseAnnouncementRemoteDataSource
 * by setting remote config defaults, and checks how each location's JSON is read into an
 * announcement.
 */
package announcements

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AnnouncementRepositoryTest {

    @Test
    fun eachLocationReadsItsOwnRemoteConfigAnnouncement() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Keys are announcement_ followed by the location, as the fetchAnnouncement calls below
        // show.
        remoteConfig.setDefaultsAsync(mapOf<String, Any>(
            "announcement_main" to """{"id": 12, "title": "New books", "action_text": "Open",
                "action_url": "https://example.org/a", "cancelable": true}""",
            "announcement_broken" to "[1, 2]"
        ))
        val repository = AnnouncementRepositoryImpl(FirebaseAnnouncementRemoteDataSource(remoteConfig))

        val announcement = repository.fetchAnnouncement("main")!!
        assertEquals(12, announcement.id)
        assertEquals("New books", announcement.title)
        assertEquals("Open", announcement.actionText)
        // The JSON has no body field, so body must be null.
        assertNull(announcement.body)
        assertEquals(true, announcement.cancelable)

        // There is no key for library, so the config holds an empty string and no announcement
        // comes back; broken holds an array rather than an object and must give null as well.
        assertNull(repository.fetchAnnouncement("library"))
        assertNull(repository.fetchAnnouncement("broken"))
    }

    @Test
    fun aNullFieldReadsAsAbsent() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf<String, Any>(
            "announcement_home" to """{"id": 13, "title": "Sale", "body": null, "cancelable": false}"""
        ))
        val repository = AnnouncementRepositoryImpl(FirebaseAnnouncementRemoteDataSource(remoteConfig))

        // An explicit null body must read the same as a missing one.
        val announcement = repository.fetchAnnouncement("home")!!
        assertEquals("Sale", announcement.title)
        assertNull(announcement.body)
    }
}
