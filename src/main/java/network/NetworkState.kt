package network

/**
 * Whether the device has a network connection it can use.
 */
enum class NetworkState {
    CONNECTED,
    DISCONNECTED
}
