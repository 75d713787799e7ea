package com.solranex.audio

/**
 * An [AudioSource] that loads its items in the background: [load] callers wait until [state]
 * reaches [STATE_INITIALIZED] (or [STATE_ERROR]) and are then told whether the items are there.
 */
abstract class AbstractAudioSource : AudioSource {

    private val onLoadedListeners = mutableListOf<(Boolean) -> Unit>()

    /**
     * [STATE_CREATED], [STATE_INITIALIZING], [STATE_INITIALIZED] or [STATE_ERROR]; reaching one of
     * the last two calls every waiting listener once.
     */
    var state: Int = STATE_CREATED
        set(value) {
            val listeners = synchronized(onLoadedListeners) {
                field = value
                if (value == STATE_INITIALIZED || value == STATE_ERROR) {
                    onLoadedListeners.toList().also { onLoadedListeners.clear() }
                } else {
                    emptyList()
                }
            }
            listeners.forEach { it(value == STATE_INITIALIZED) }
        }

    /**
     * Calls [onLoaded] at once and answers true when the items are ready (or failed); otherwise
     * keeps it for later and answers false.
     */
    override fun load(onLoaded: (Boolean) -> Unit): Boolean {
        synchronized(onLoadedListeners) {
            if (state == STATE_CREATED || state == STATE_INITIALIZING) {
                onLoadedListeners += onLoaded
                return false
            }
        }
        onLoaded(state != STATE_ERROR)
        return true
    }

    companion object {
        const val STATE_CREATED = 1
        const val STATE_INITIALIZING = 2
        const val STATE_INITIALIZED = 3
        const val STATE_ERROR = 4
    }
}
