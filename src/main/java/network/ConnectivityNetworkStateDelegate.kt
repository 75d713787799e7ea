/*
 * Keeps one LiveData of the connection state, seeded at construction and updated from a callback
 * registered for any network. isOnline instead reads the manager afresh each time. The state field
 * is initialized before init registers the callback, so no event finds it unset.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads the connection state from the ConnectivityManager and posts each change.
 */
@Singleton
class ConnectivityNetworkStateDelegate @Inject constructor(context: Context) : NetworkStateDelegate {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val state = MutableLiveData(currentState())

    override val networkState: LiveData<NetworkState>
        get() = state

    /**
     * It is not read from state, so for a moment it can differ from the last posted value.
     */
    override val isOnline: Boolean
        get() = currentState() == NetworkState.CONNECTED

    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // postValue is used because the network callbacks arrive off the main thread.
                    state.postValue(NetworkState.CONNECTED)
                }

                // Another network may still be up, so the state is read again.
                override fun onLost(network: Network) {
                    state.postValue(currentState())
                }
            }
        )
    }

    @Suppress("DEPRECATION")
    private fun currentState(): NetworkState =
        if (connectivityManager.activeNetworkInfo?.isConnected == true) NetworkState.CONNECTED
        else NetworkState.DISCONNECTED
}
