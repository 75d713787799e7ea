/*
 * Answers whether the device has a usable connection and whether it is on Wi-Fi, asking the
 * connectivity service afresh on each call. From API 23 both checks read the active network's
 * capabilities; older versions fall back to the NetworkInfo of the active network.
 */
package com.solranex.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import javax.inject.Inject

open class NetworkStatus @Inject constructor(private val context: Context) {
    open fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // No active network, or no capabilities reported for it, counts as offline.
            val network = connectivityManager.activeNetwork ?: return false
            val actNw = connectivityManager.getNetworkCapabilities(network) ?: return false
            // Only Wi-Fi, cellular and Ethernet transports count; an active network on any other
            // transport reports false.
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            // for other device how are able to connect with Ethernet
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            // On these versions a connection that is still being set up already counts as
            // available.
            networkInfo != null && networkInfo.isConnectedOrConnecting
        }
    }

    open fun isWifiConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val actNw = connectivityManager.getNetworkCapabilities(network) ?: return false
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo?.isConnected ?: false
        }
    }
}
