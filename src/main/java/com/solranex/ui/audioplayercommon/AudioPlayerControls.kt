package com.solranex.ui.audioplayercommon

import androidx.lifecycle.LiveData
import event.Event

/**
 * Ключевые состояния и действия для управления плеером и отображения его данных в компонентах UI.
 */
interface AudioPlayerControls {
    val isLoading: LiveData<Boolean>
    val isBuffering: LiveData<Boolean>
    val isPlaying: LiveData<Boolean>
    val bufferedPosition: LiveData<Int>
    val bufferedPercent: LiveData<Int>
    val position: LiveData<Long>
    val progress: LiveData<Int>
    val duration: LiveData<Long>
    val metadata: LiveData<NowPlayingMetadata?>
    val trackTitle: LiveData<String?>
    val subtitle: LiveData<String?>
    val playbackSpeed: LiveData<Float>
    /**
     * The value is nullable, so observers must handle null as well as an Event.
     */
    val errorEvent: LiveData<Event<Int>?>
    val navigationEvent: LiveData<Event<Unit>?>
    /**
     * A plain value, not LiveData, so nothing is notified when it changes; read it at the moment
     * it is needed.
     */
    val isPrepared: Boolean

    /**
     * A null startPosition leaves the start point to the implementation.
     */
    fun loadAudioAndPrepare(audioId: Int, textId: Int, startPosition: Long? = null)
    fun play()
    fun pause()
    fun retry()
    fun skipToPrevious()
    fun skipToNext()
    fun stop()
    fun release()
    fun setPlaybackSpeed(speed: Float)
    fun seekTo(pos: Long)
    fun selectTrack(windowIndex: Int)
}
