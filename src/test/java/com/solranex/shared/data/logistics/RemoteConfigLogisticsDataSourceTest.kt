/*
 * Sets FirebaseRemoteConfig defaults and reads them back through RemoteConfigLogisticsDataSource,
 * so the tests cover how each config key maps to a LogisticsDataSource property without any fetch.
 * getInstance returns one shared object, which keeps whatever defaults were set last.
 */
package com.solranex.shared.data.logistics

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solranex.model.Language
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigLogisticsDataSourceTest {

    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val logistics: LogisticsDataSource = RemoteConfigLogisticsDataSource(remoteConfig)

    @Test
    fun logisticsAreReadFromTheConfigValues() {
        remoteConfig.setDefaultsAsync(mapOf(
            "logistics_available_languages_json" to """[{"code":"uk"},{"code":"en"}]""",
            "config_webview_whitelist" to """["https://a.test","https://b.test"]""",
            "config_webview_replacesmain" to true,
            "from_onboarding_to_showcase" to "1",
            "new_app_activating_at" to "2030-01-01T10:00:00"
        ))

        // A JSON array of objects with a code field becomes Language values in the same order.
        assertEquals(listOf(Language("uk"), Language("en")), logistics.availableLanguages)
        assertEquals(listOf("https://a.test", "https://b.test"), logistics.webviewWhitelist)
        assertTrue(logistics.isWebviewReplacingMain)
        // The string "1" is read as true.
        assertTrue(logistics.isShowcaseAfterOnboarding)
        // No default is given for the app name key, and the property is expected to be false.
        assertFalse(logistics.isAppNameVisibleInAppBar)
        assertEquals("2030-01-01T10:00:00", logistics.newAppActivatingAt)
    }

    @Test
    fun anUnsetWhitelistIsEmpty() {
        remoteConfig.setDefaultsAsync(emptyMap())
        assertEquals(emptyList<String>(), logistics.webviewWhitelist)
        // An unset URL reads as the empty string, which Remote Config returns for missing string
        // keys.
        assertEquals("", logistics.newAppUrl)
    }
}
