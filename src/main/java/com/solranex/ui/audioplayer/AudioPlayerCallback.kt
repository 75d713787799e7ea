package com.solranex.ui.audioplayer

/**
 * Listener for the player's progress, buffering and close events.
 */
interface AudioPlayerCallback {
    /**
     * Called when current progress has been changed
     */
    fun onProgressChanged(index: Int, progress: Float)
    /**
     * Called when buffering state changed
     */
    fun onBufferingChanged(isBuffering: Boolean)
    /**
     * Called when Audio player has been closed
     */
    fun onPlayerClosed()

}
