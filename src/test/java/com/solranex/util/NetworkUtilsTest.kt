/*
 * Drives NetworkUtils through Robolectric's ConnectivityManager shadow, which the test changes
 * between queries. activeTransport gives the current active network a capabilities object with one
 * transport, and NetworkUtils then reads it. The tests pin down three results: cellular counts as
 * connected and online, isBlocked turns true once Wi-Fi is active, and a cleared active network
 * reads as not connected and unavailable.
 */
package com.solranex.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkUtilsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Each call builds a fresh capabilities object with only the given transport and sets it on
     * the network that is active at that moment.
     */
    private fun activeTransport(transport: Int) {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun largeDownloadsGoWithoutAskingOnlyOnWifi() {
        val networkUtils = NetworkUtils(context)

        activeTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        assertTrue(networkUtils.isConnected())
        assertTrue(networkUtils.isOnline)
        // The same NetworkUtils instance is queried again after the switch to Wi-Fi, and isBlocked
        // changes, so it reads the current transport on each call rather than at construction.
        assertFalse(networkUtils.isBlocked())

        activeTransport(NetworkCapabilities.TRANSPORT_WIFI)
        assertTrue(networkUtils.isBlocked())
    }

    @Test
    fun withoutAnActiveNetworkTheAppIsOffline() {
        // Both the default-network-active flag and the active NetworkInfo are cleared before the
        // NetworkUtils is built.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val networkUtils = NetworkUtils(context)
        assertFalse(networkUtils.isConnected())
        assertFalse(networkUtils.isNetworkAvailable())
    }
}
