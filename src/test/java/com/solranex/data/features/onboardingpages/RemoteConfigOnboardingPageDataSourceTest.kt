/*
 * Checks that RemoteConfigOnboardingPageDataSource builds its pages from Firebase Remote Config's
 * in-app defaults. With empty defaults it returns an empty list. Once the onboarding_pages default
 * holds a one-entry JSON array, that entry comes back parsed into an entity even though the fetch
 * failed.
 */
package com.solranex.data.features.onboardingpages

import android.app.Application
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigOnboardingPageDataSourceTest {

    @Test
    fun pagesComeFromTheDefaultsWhenNoConfigServerAnswers() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val dataSource = RemoteConfigOnboardingPageDataSource(remoteConfig)

        remoteConfig.setDefaultsAsync(emptyMap())
        assertEquals(emptyList<OnboardingPageEntity>(), dataSource.fetchOnboardingPages())

        remoteConfig.setDefaultsAsync(mapOf("onboarding_pages" to
                """[{"code":"read","subtitle":"Read offline","image_url":"https://example.test/1.png"}]"""))
        val fetch = remoteConfig.fetchAndActivate()
        // Idling the main looper lets the queued defaults and fetch tasks finish before they are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()

        // The fetch must have failed, so the pages that follow can only come from the defaults.
        assertFalse(fetch.isSuccessful)
        assertEquals(listOf(OnboardingPageEntity("read", "Read offline", "https://example.test/1.png")),
                dataSource.fetchOnboardingPages())
    }
}
