package network

import androidx.lifecycle.LiveData

/**
 * The connection state that view models share by delegation.
 */
interface NetworkStateDelegate {
    val networkState: LiveData<NetworkState>
    val isOnline: Boolean
}
