package com.solranex.ui.audioplayercommon

import androidx.lifecycle.LiveData
import app.state.Event2

/**
 * Ключевые состояния и действия для управления плеером и отображения его данных в компонентах UI.
 */
interface AudioPlayerControls {
    fun isLoading(): LiveData<Boolean>
    fun isBuffering(): LiveData<Boolean>
    fun isPlaying(): LiveData<Boolean>
    /** The play or pause icon of the large button. */
    fun getBufferedPosition(): LiveData<Int>
    /** The play or pause icon of the small button. */
    fun getBufferedPercent(): LiveData<Int>
    fun getPlayPauseLabel(): LiveData<Int>
    fun getPosition(): LiveData<Long>
    fun getDuration(): LiveData<Long>
    fun getMetadata(): LiveData<NowPlayingMetadata>
    /** The time left of the track, as text. */
    fun getTrackTitle(): LiveData<String>
    /** The time gone of the track, as text. */
    fun getSubtitle(): LiveData<String>
    fun getPlaybackSpeed(): LiveData<Float>
    /**
     * The book id of a track that is playing without access.
     */
    fun getErrorEvent(): LiveData<Event2<Int>>
    /** Posted when playback can't go on for want of a network. */
    fun getNavigationEvent(): LiveData<Event2<Unit>>
    /**
     * A plain value, not LiveData, so nothing is notified when it changes; read it at the moment
     * it is needed.
     */
    fun isPrepared(): Boolean

    /**
     * A null seekTo leaves the start point to the implementation.
     */
    fun loadAudioAndPrepare(bookId: Int, audioId: Int, seekTo: Long? = null)
    fun playPause()
    fun pause()
    fun retry()
    fun seekBackward()
    fun seekForward()
    fun stopPlayback()
    fun showNetworkError()
    fun setPlaybackSpeed(value: Float)
    fun seekTo(value: Long)
    fun selectTrack(trackId: Int)
}
