package network

import com.solranex.util.NetworkUtils
import javax.inject.Inject

/**
 * Answers from the device's active network.
 */
class NetworkStateDelegate @Inject constructor(
    private val networkUtils: NetworkUtils
) : NetworkStateViewModelDelegate {

    override fun isNetworkOnline(): Boolean = networkUtils.isConnected()
}
