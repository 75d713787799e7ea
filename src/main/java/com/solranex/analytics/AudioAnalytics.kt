package com.solranex.analytics

/**
 * Audio analytics. In FirebaseAnalyticsHelper, setAudioPlaybackSpeed sets a user property and the
 * other methods log events.
 */
interface AudioAnalytics {
    // Audio
    fun logAudioCheckout()
    fun logAudioAddToLibrary()
    fun logAudioArtistFollow()
    fun logAudioAuthorFollow()
    fun logAudioLibraryCheckout()
    fun logAudioDownload()
    fun logAudioLibraryDownload()
    fun logAudioDownloadAll()
    fun logAudioRemove()
    fun logAudioLike()
    fun logAudioSeek()
    fun logAudioSeekBackward()
    fun logAudioSeekForward()
    fun logAudioPlayPause()
    fun logAudioMethodUpdate(newValue: String)
    fun setAudioPlaybackSpeed(newValue: Float)
    fun logAudioPlaybackSpeedUpdate(newValue: Float)
    fun logAudioContentsUse(hasAccess: Boolean, forward: Boolean)
}
