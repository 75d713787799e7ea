package network

/**
 * Lets a view model ask whether the device is online before it starts a network action.
 */
interface NetworkStateViewModelDelegate {

    fun isNetworkOnline(): Boolean
}
