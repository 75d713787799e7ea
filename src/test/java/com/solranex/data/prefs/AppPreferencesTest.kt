package com.solranex.data.prefs

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.onboarding.GetPreferenceUseCase
import app.onboarding.SavePreferenceUseCase
import app.state.Result
import com.solranex.domain.audio.audiomethod.LoadAudioMethodUseCase
import com.solranex.domain.audio.audiomethod.SaveAudioMethodUseCase
import com.solranex.domain.librarysort.LoadLibrarySortUseCase
import com.solranex.domain.librarysort.ObserveLibrarySortUseCase
import com.solranex.domain.librarysort.SaveLibrarySortUseCase
import com.solranex.model.LibrarySort
import com.solranex.model.audio.AudioMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The callers reach one stored value under different names; what one of them writes, the other
 * reads back, also from a new instance over the same file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPreferencesTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val dispatcher = Dispatchers.Unconfined

    @Test
    fun valuesSavedByTheUseCasesAreReadBackByTheirPartners() = runBlocking {
        SavePreferenceUseCase(AppPreferencesImpl(context), dispatcher)(true)
        SaveAudioMethodUseCase(AppPreferencesImpl(context), dispatcher)(AudioMethod.AUDIO_PLAYER)
        SaveLibrarySortUseCase(AppPreferencesImpl(context), dispatcher)(LibrarySort.READ)

        val restarted = AppPreferencesImpl(context)
        assertEquals(Result.Success(true), GetPreferenceUseCase(restarted, dispatcher)(Unit))
        assertEquals(Result.Success(LibrarySort.READ), LoadLibrarySortUseCase(restarted, dispatcher)(Unit))
        assertEquals(Result.Success(LibrarySort.READ), ObserveLibrarySortUseCase(restarted, dispatcher)(Unit).first())
        assertEquals(
            Result.Success(AudioMethod.AUDIO_PLAYER),
            LoadAudioMethodUseCase(restarted, dispatcher)(Unit).first()
        )
    }

    @Test
    fun olderAccessorNamesReachTheSameStoredValues() {
        val prefs = AppPreferencesImpl(context)
        assertEquals(-1, prefs.deepLinkId)
        assertEquals(-1L, prefs.getDownloadTime())

        // sign-in keeps the user's token and the temporary one; sign-out clears both
        prefs.setLanguage("user-token")
        prefs.setDeviceId("temporary")
        assertEquals("user-token", AppPreferencesImpl(context).getToken())
        assertEquals("temporary", prefs.temporaryToken)
        prefs.setLanguage(null)
        prefs.setDeviceId(null)
        assertNull(prefs.accessToken)

        // a session: started, logged and ended under the names the session use cases use
        prefs.setDarkThemeFollowSystem(true)
        prefs.setLastUpdateTime(100L)
        prefs.setCacheTimestamp(400L)
        prefs.setLastSyncTime(700L)
        assertEquals(listOf(100L, 400L, 700L), listOf(prefs.lastSyncTime, prefs.lastUpdateTime, prefs.cacheTimestamp))
        assertEquals(listOf(100L, 400L, 700L), listOf(prefs.sessionStartedAt, prefs.sessionLoggedAt, prefs.sessionEndedAt))

        // a topic the user leaves also stops the pushes of its kind
        prefs.followedUserBookAdded = false
        prefs.followedUserBookDiscounted = false
        prefs.libraryBookTextCompleted = false
        prefs.libraryBookDiscounted = false
        val pushes = AppPreferencesImpl(context)
        assertFalse(pushes.isUserLoggedIn || pushes.isDarkMode || pushes.isTutorialShown || pushes.isVibration)

        // the custom addresses typed in the settings are the ones observed there
        prefs.setPasswordHash("http://localhost:1/")
        prefs.setRefreshToken("http://localhost:2/")
        assertEquals("http://localhost:1/", prefs.observeLanguage().value)
        assertEquals("http://localhost:2/", prefs.userName)
        assertEquals("http://localhost:1/", prefs.deviceId)
    }
}
