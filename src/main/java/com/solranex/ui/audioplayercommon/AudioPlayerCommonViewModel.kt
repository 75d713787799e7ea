/*
 * Turns a media-session connection into LiveData that the player screens observe, and keeps
 * server-side listening sessions in step with playback. The init block registers forever-observers
 * on the connection's playback state and now-playing metadata, and both feed updateUi. updateUi
 * publishes play/pause icons, labels, buffering flags, track metadata and one-shot events, and it
 * opens or ends listening sessions. A separate loop on the main looper recomputes the position and
 * time texts every 500 ms and adds to the listened time. The observers and the loop are started in
 * init and stopped in onCleared; the control methods forward to transport controls or custom
 * commands.
 */
package com.solranex.ui.audioplayercommon

import com.solranex.analytics.AudioAnalytics
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import audiosession.CreateAudioSessionUseCase
import audiosession.SetAudioSessionEndedAtUseCase
import audiosession.CreateAudioSessionParams
import audiosession.EndAudioSessionParams
import app.clock.Clock
import com.solranex.R
import com.solranex.audio.AudioPlayerConnection
import com.solranex.audio.emptyPlaybackState
import com.solranex.audio.emptyMetadata
import com.solranex.data.prefs.AppPreferences
import com.solranex.util.parseUri
import com.solranex.util.postIfChanged
import app.state.Event2
import app.state.Result
import org.threeten.bp.Instant
import kotlinx.coroutines.launch
import logging.Logger
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.floor

/**
 * Scoped as a singleton in the injection graph, so every screen that injects it shares the same
 * LiveData, session id and progress loop.
 */
@Singleton
class AudioPlayerCommonViewModel @Inject constructor(
    application: Application,
    private val audioPlayerConnection: AudioPlayerConnection,
    private val timeProvider: Clock,
    private val createAudioSessionUseCase: CreateAudioSessionUseCase,
    private val setAudioSessionEndedAtUseCase: SetAudioSessionEndedAtUseCase,
    private val preferenceStorage: AppPreferences,
    private val audioAnalyticsHelper: AudioAnalytics,
) : AndroidViewModel(application), AudioPlayerControls {

    /**
     * Progress ticks run on the main thread, the same thread that delivers the observer callbacks,
     * so the cached playbackState is read and written there.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Written only while a session already exists and the metadata's TEXT_ID changes; nothing else
     * here reads it.
     */
    private var lastTextId: Int? = null

    /**
     * Last state seen by the observer, with null replaced by emptyPlaybackState; updateProgress
     * extrapolates the position from it.
     */
    private var playbackState: PlaybackStateCompat = emptyPlaybackState
    private val playingLiveData = MutableLiveData<Boolean>()
    private val currentTrackLiveData = MutableLiveData<NowPlayingMetadata>()
    /**
     * Starts at 0 so the first comparison in updateProgress has a value to check against.
     */
    private val positionLiveData = MutableLiveData<Long>().apply {
        value = 0L
    }
    /**
     * Speed is stored and read through the preference methods observeBrightness, setBrightness and
     * getBrightness.
     */
    private val playbackSpeedLiveData: LiveData<Float> = preferenceStorage.observeBrightness()
    private val elapsedTimeText = MutableLiveData<String>()
    private val remainingTimeText = MutableLiveData<String>()
    private val playPauseIconLiveData = MutableLiveData<Int>().apply {
        value = R.drawable.ic_play_filled
    }
    private val playPauseIconSmallLiveData = MutableLiveData<Int>().apply {
        value = R.drawable.ic_play
    }
    private val playPauseLabelLiveData = MutableLiveData<Int>().apply {
        value = R.string.audio_player_play

    }

    private val isBufferingLiveData = MutableLiveData<Boolean>()
    private val isPlayingLiveData = MutableLiveData<Boolean>()

    /**
     * Both observers are kept as fields so that onCleared can remove the same instances that init
     * registered.
     */
    private val playbackStateObserver = Observer<PlaybackStateCompat> {
        onPlaybackStateChanged(audioPlayerConnection, it)
    }
    private val metadataObserver = Observer<MediaMetadataCompat> {
        onMetadataChanged(it)
    }

    /**
     * openBookEvent is raised when a playing track has an ACCESS flag other than 1; finishEvent is
     * raised on STATE_ERROR.
     */
    private val openBookEvent = MutableLiveData<Event2<Int>>()
    private val finishEvent = MutableLiveData<Event2<Unit>>()

    /**
     * Cleared in onCleared to end the tick chain; a tick that is already posted still runs once
     * more.
     */
    private var isActive = true

    /**
     * The Boolean from postDelayed is not used by any caller.
     */
    private fun scheduleProgressUpdate(): Boolean {
        return handler.postDelayed(
            { updateProgress() },
            PROGRESS_UPDATE_DELAY
        )
    }

    /**
     * While playing, the position is extrapolated, e.g. position 10000, last update at 5000, now
     * 7000, speed 1.5 gives 10000 + 2000 × 1.5 = 13000 ms; in any other state the reported
     * position is used as is.
     */
    private fun updateProgress() {
        val elapsedTime = if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
            val stateChangedAgo = SystemClock.elapsedRealtime() - playbackState.lastPositionUpdateTime
            (playbackState.position + stateChangedAgo * playbackState.playbackSpeed).toLong()
        } else {
            playbackState.position
        }


        // Position, offset and listen time are updated only on ticks where the computed position
        // differs from the published one, so while paused nothing accumulates.
        if (positionLiveData.value == null || positionLiveData.value != elapsedTime) {
            // getPosition() returns positionOffset itself, so this moves the offset forward by 500
            // from its current value, which loadAudioAndPrepare resets to 0.
            positionOffset.postIfChanged(getPosition().value?.plus(PROGRESS_UPDATE_DELAY) ?: 0L)
            // Negative extrapolated positions are published as 0.
            positionLiveData.postIfChanged(0L.coerceAtLeast(elapsedTime))
            val lastPositionValue = lastPosition.get() ?: -1L
            val sessionIdValue = sessionId.get() ?: -1
            // Time is counted only when moving forward from a positive last position while a
            // session id is set. For example, last 10000 and now 12000 adds 2000, a jump to 40000
            // adds only 3000, and a backward seek adds nothing.
            if (elapsedTime > lastPositionValue && lastPositionValue > 0L && sessionIdValue > 0) {
                // Listening time grows by at most 3 seconds per tick
                val diff = elapsedTime - lastPositionValue
                accumulatedListenTime.set((accumulatedListenTime.get() ?: 0L) + diff.coerceAtMost(PROGRESS_UPDATE_DELAY * 6))
            }

            // Updated even when no session exists, so the first tick after a session starts
            // measures from the current position and not from an old one.
            lastPosition.set(elapsedTime)
        }

        // The unclamped value is formatted here, so a negative position shows the unknown-duration
        // text.
        elapsedTimeText.postIfChanged(formatDuration(getApplication<Application>(), elapsedTime))
        // Remaining time is posted only once track metadata is known; a negative remainder becomes
        // the unknown text.
        currentTrackLiveData.value?.let {
            remainingTimeText.postIfChanged(
                formatTimeLeft(getApplication<Application>(), it.duration - elapsedTime)
            )
        }

        if (isActive) {
            scheduleProgressUpdate()
        }
    }

    /**
     * Held from the start of session creation until its coroutine completes, so repeated PLAYING
     * updates during that time do not start a second create.
     */
    private val sessionLock = ReentrantLock()
    /**
     * Null or non-positive values mean there is no open session.
     */
    private val sessionId = AtomicReference<Int?>()
    /**
     * Listened time in milliseconds for the open session; set to 0 when a session is created.
     */
    private val accumulatedListenTime = AtomicReference<Long?>()
    private val lastPosition = AtomicReference<Long?>()
    /**
     * Set by selectTrack and consumed by the first PAUSED update that follows.
     */
    private val playRequested = AtomicBoolean(false)

    private val positionOffset = MutableLiveData<Long>().apply {
        value = 0
    }

    init {
        application.getString(R.string.fragment_audio_player_time_past_unknown)
        application.getString(R.string.fragment_audio_player_time_left_unknown)
        // observeForever is not tied to a lifecycle, which is why onCleared removes both
        // observers; the progress loop starts right after.
        audioPlayerConnection.playbackState.observeForever(playbackStateObserver)
        audioPlayerConnection.nowPlaying.observeForever(metadataObserver)

        scheduleProgressUpdate()
    }

    /**
     * Creates a new AudioSession record with the current chapter and book id.
     * If an old session is active, it will be ended before creating the new one.
     */
    private fun createSession(onComplete: () -> Unit) {
        // Any open session is ended first with its accumulated value. If no track metadata is
        // published, onComplete runs at once, which releases the lock without creating a session.
        Logger.info("Creating session")

        val stopSessionId = sessionId.get() ?: -1
        if (stopSessionId > 0) {
            stopSession(stopSessionId, (accumulatedListenTime.get() ?: 0L).toInt(), timeProvider.now2())
        }

        val metadata = getMetadata().value ?: return onComplete()
        launchCreateSession(metadata.bookId, metadata.textId, metadata.id, timeProvider.now2(), onComplete)
    }

    /**
     * On success the new id is stored and the accumulator reset; on any other result sessionId
     * stays empty. onComplete runs in both cases so the lock is always released.
     */
    private fun launchCreateSession(bookId: Int, textId: Int, audioId: Int, startedAt: Instant, onComplete: () -> Unit) {
        viewModelScope.launch {
            val params = CreateAudioSessionParams(bookId, textId, audioId, startedAt)
            when (val result = createAudioSessionUseCase(params)) {
                is Result.Success<Int> -> {
                    sessionId.set(result.data)
                    accumulatedListenTime.set(0L)
                }
                else -> Unit
            }
            onComplete.invoke()
        }
    }

    /**
     * Reads the connection's current value rather than the cached field; buffering, playing and
     * paused count as an active player for seeks and retry.
     */
    private fun isPlayingState(): Boolean {
        return audioPlayerConnection.playbackState.value?.let {
            it.state == PlaybackStateCompat.STATE_BUFFERING ||
                    it.state == PlaybackStateCompat.STATE_PLAYING ||
                    it.state == PlaybackStateCompat.STATE_PAUSED
        } ?: false
    }

    private fun onMetadataChanged(metadata: MediaMetadataCompat) {
        updateUi(playbackState, metadata)
    }

    /**
     * Only here is the cached state replaced, and a null state becomes emptyPlaybackState.
     */
    private fun onPlaybackStateChanged(connection: AudioPlayerConnection, state: PlaybackStateCompat?) {
        playbackState = state ?: emptyPlaybackState
        playingLiveData.postValue(
            playbackState.state == PlaybackStateCompat.STATE_BUFFERING ||
                    playbackState.state == PlaybackStateCompat.STATE_PLAYING ||
                    playbackState.state == PlaybackStateCompat.STATE_PAUSED
        )
        updateUi(playbackState, connection.nowPlaying.value ?: emptyMetadata)
    }

    /**
     * The id is cleared before the coroutine starts, so later non-playing updates do not end the
     * same session again and the next PLAYING creates a new one.
     */
    private fun stopSession(sessionId: Int, seconds: Int, endedAt: Instant) {
        this.sessionId.set(null)
        viewModelScope.launch {
            val params = EndAudioSessionParams(sessionId, seconds, endedAt)
            setAudioSessionEndedAtUseCase(params)
        }
    }

    /**
     * The speed goes to analytics and also to the player service as a custom command with a float
     * extra.
     */
    private fun applyPlaybackSpeed(speed: Float) {
        audioAnalyticsHelper.setAudioPlaybackSpeed(speed)
        val extras = Bundle().apply {
            putFloat("com.litnetgroup.audio.ARGS.SPEED", speed)
        }
        audioPlayerConnection.sendCommand("com.litnetgroup.audio.COMMAND.SET_PLAYBACK_SPEED", extras)
    }

    /**
     * Uses setValue in several places, so it must run on the main thread; both observer callbacks
     * meet that requirement.
     */
    private fun updateUi(
        playbackState: PlaybackStateCompat,
        metadata: MediaMetadataCompat
    ) {
        this.isBufferingLiveData.value = playbackState.state == PlaybackStateCompat.STATE_BUFFERING
        // An error state posts the navigation event through showNetworkError().
        if (playbackState.state == PlaybackStateCompat.STATE_ERROR) {
            Logger.error("${playbackState.errorMessage}")
            showNetworkError()
        }

        // The isLocked check plus lock lets only one update enter the session branch while a
        // creation is in flight.
        if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
            if (!sessionLock.isLocked) {
                sessionLock.lock()

                // A null or 0 id starts a new session; the lock is released asynchronously when
                // creation finishes.
                if ((sessionId.get() ?: 0) == 0) {
                    createSession {
                        sessionLock.unlock()
                    }
                } else {
                    if (lastTextId == null || lastTextId != metadata.getLong("com.litnetgroup.TEXT_ID").toInt()) {
                        lastTextId = metadata.getLong("com.litnetgroup.TEXT_ID").toInt()
                    }
                    sessionLock.unlock()
                }
            }
        } else if (playbackState.state != PlaybackStateCompat.STATE_PLAYING) {
            // Any non-playing state, including paused and buffering, ends an open session and
            // converts the accumulated time to seconds.
            sessionId.get()?.let {
                stopSession(it, ((accumulatedListenTime.get() ?: 0L) / 1000).toInt(), timeProvider.now2())
            }
        }
        isPlayingLiveData.value = playbackState.state == PlaybackStateCompat.STATE_PLAYING
        // Metadata is published only when the duration is non-zero and a media id exists, which
        // filters out empty placeholder metadata. The track number is converted to a zero-based
        // index.
        if (metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) != 0L && metadata.containsKey(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
            val nowPlaying =
                NowPlayingMetadata(
                    metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID).toInt(),
                    metadata.getString(MediaMetadataCompat.METADATA_KEY_AUTHOR).trim(),
                    metadata.getLong("com.litnetgroup.BOOK_AUTHOR_ID").toInt(),
                    metadata.getLong("com.litnetgroup.ARTIST_ID").toInt(),
                    metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST).trim(),
                    metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE).trim(),
                    metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM).trim(),
                    metadata.getLong("com.litnetgroup.BOOK_ID").toInt(),
                    parseUri(metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)),
                    metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION),
                    metadata.getLong("com.litnetgroup.TEXT_ID").toInt(),
                    metadata.getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER).toInt() - 1,
                    metadata.getLong("com.litnetgroup.ACCESS") == 1L,
                    metadata.getLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS)
                )
            currentTrackLiveData.postValue(nowPlaying)
            // A track that is playing without ACCESS equal to 1 raises an event that carries its
            // book id.
            if (playbackState.state == PlaybackStateCompat.STATE_PLAYING && metadata.getLong("com.litnetgroup.ACCESS") != 1L) {
                openBookEvent.value = Event2(metadata.getLong("com.litnetgroup.BOOK_ID").toInt())
            }
        }

        // Buffering counts as playing here, so the controls show pause while the player loads.
        playPauseIconLiveData.postValue(if (playbackState.state == PlaybackStateCompat.STATE_BUFFERING || playbackState.state == PlaybackStateCompat.STATE_PLAYING) R.drawable.ic_pause_filled else R.drawable.ic_play_filled)
        playPauseIconSmallLiveData.postValue(if (playbackState.state == PlaybackStateCompat.STATE_BUFFERING || playbackState.state == PlaybackStateCompat.STATE_PLAYING) R.drawable.ic_pause else R.drawable.ic_play)
        playPauseLabelLiveData.postValue(if (playbackState.state == PlaybackStateCompat.STATE_BUFFERING || playbackState.state == PlaybackStateCompat.STATE_PLAYING) R.string.audio_player_pause else R.string.audio_player_play)

        // getAndSet consumes the request once, so only the first PAUSED state after selectTrack
        // triggers playPause.
        if (playbackState.state == PlaybackStateCompat.STATE_PAUSED && playRequested.getAndSet(false)) {
            playPause()
        }
    }

    override fun getTrackTitle(): LiveData<String> {
        return remainingTimeText
    }

    /**
     * Does nothing when disconnected; otherwise it stops transport and also sends the custom STOP
     * command.
     */
    override fun stopPlayback() {
        if (audioPlayerConnection.isConnected) {
            audioPlayerConnection.transportControls.stop()
            audioPlayerConnection.sendCommand("com.litnetgroup.audio.COMMAND.STOP", null)
        }
    }

    override fun showNetworkError() {
        finishEvent.value = Event2(Unit)
    }

    /**
     * Uses the last reported position, which during playback can be behind the extrapolated one,
     * and moves back 30 s.
     */
    override fun seekBackward() {
        audioPlayerConnection.playbackState.value?.let {
            if (!isPlayingState()) {
                return
            }
            audioPlayerConnection.transportControls.seekTo(it.position - 30 * 1000)
        }
    }

    /**
     * Moves forward 30 s from the last reported position, only while isPlayingState() holds.
     */
    override fun seekForward() {
        audioPlayerConnection.playbackState.value?.let {
            if (!isPlayingState()) {
                return
            }
            audioPlayerConnection.transportControls.seekTo(it.position + 30 * 1000)
        }
    }

    override fun isPlaying(): LiveData<Boolean> {
        return isPlayingLiveData
    }

    override fun getPosition(): LiveData<Long> {
        return positionOffset
    }

    override fun getBufferedPosition(): LiveData<Int> {
        return playPauseIconLiveData
    }

    override fun getBufferedPercent(): LiveData<Int> {
        return playPauseIconSmallLiveData
    }

    override fun getPlayPauseLabel(): LiveData<Int> {
        return playPauseLabelLiveData
    }

    override fun getPlaybackSpeed(): LiveData<Float> {
        return playbackSpeedLiveData
    }

    /**
     * Unlike isPlayingState, a paused player does not count as prepared here.
     */
    override fun isPrepared(): Boolean {
        return audioPlayerConnection.playbackState.value?.let {
            it.state == PlaybackStateCompat.STATE_BUFFERING || it.state == PlaybackStateCompat.STATE_PLAYING
        } ?: false
    }

    /**
     * Removes the forever-observers and stops rescheduling progress ticks.
     */
    override fun onCleared() {
        super.onCleared()
        audioPlayerConnection.playbackState.removeObserver(playbackStateObserver)
        audioPlayerConnection.nowPlaying.removeObserver(metadataObserver)
        isActive = false
    }

    override fun pause() {
        // no-op
    }

    override fun getSubtitle(): LiveData<String> {
        return elapsedTimeText
    }

    override fun getMetadata(): LiveData<NowPlayingMetadata> {
        return currentTrackLiveData
    }

    /**
     * Pauses when buffering or playing. When paused, it plays if ACTION_PLAY is allowed, or if
     * ACTION_PLAY_PAUSE is allowed, because && binds tighter than || and the outer check already
     * ensured PAUSED.
     */
    override fun playPause() {
        val transportControls = audioPlayerConnection.transportControls
        val playbackState = audioPlayerConnection.playbackState.value
        if (playbackState?.state == PlaybackStateCompat.STATE_PAUSED || playbackState?.state == PlaybackStateCompat.STATE_PLAYING || playbackState?.state == PlaybackStateCompat.STATE_BUFFERING) {
            playbackState?.apply {
                if (state == PlaybackStateCompat.STATE_BUFFERING || state == PlaybackStateCompat.STATE_PLAYING) {
                    transportControls.pause()
                } else if (actions and PlaybackStateCompat.ACTION_PLAY != 0L || actions and PlaybackStateCompat.ACTION_PLAY_PAUSE != 0L && state == PlaybackStateCompat.STATE_PAUSED) {
                    transportControls.play()
                }
            }
        }
    }

    override fun getDuration(): LiveData<Long> {
        return positionLiveData
    }

    /**
     * The speed is persisted before it is applied, so the LOAD callback later reapplies the same
     * value.
     */
    override fun setPlaybackSpeed(value: Float) {
        preferenceStorage.setBrightness(value)
        applyPlaybackSpeed(value)
    }

    /**
     * The offset is reset before loading. The stored speed is reapplied whatever the result code,
     * but prepareFromMediaId runs only on RESULT_OK, with a seek_to extra only when seekTo is
     * non-null.
     */
    override fun loadAudioAndPrepare(bookId: Int, audioId: Int, seekTo: Long?) {
        positionOffset.postValue(0)
        audioPlayerConnection.sendCommandWithCallback("com.litnetgroup.audio.COMMAND.LOAD", Bundle().apply { putInt("com.litnetgroup.audio.ARGS.BOOK_ID", bookId) }) { resultCode, _ ->
            applyPlaybackSpeed(preferenceStorage.getBrightness())
            if (resultCode == Activity.RESULT_OK) {
                audioPlayerConnection.transportControls.prepareFromMediaId(audioId.toString(), seekTo?.let { Bundle().apply { putLong("seek_to", it) } })
            }
        }
    }

    /**
     * Seeks are ignored unless the player is buffering, playing or paused.
     */
    override fun seekTo(value: Long) {
        if (!isPlayingState()) {
            return
        }
        audioPlayerConnection.transportControls.seekTo(value)
    }

    override fun isLoading(): LiveData<Boolean> {
        return playingLiveData
    }

    /**
     * Only pauses an active player; it issues no reload.
     */
    override fun retry() {
        if (isPlayingState()) {
            audioPlayerConnection.transportControls.pause()
        }
    }

    override fun isBuffering(): LiveData<Boolean> {
        return isBufferingLiveData
    }

    override fun getErrorEvent(): LiveData<Event2<Int>> {
        return openBookEvent
    }

    override fun getNavigationEvent(): LiveData<Event2<Unit>> {
        return finishEvent
    }

    /**
     * The flag is set before the play request so that the PAUSED state it produces is caught in
     * updateUi; the extra asks the service to play when ready.
     */
    override fun selectTrack(trackId: Int) {
        playRequested.set(true)
        audioPlayerConnection.transportControls.playFromMediaId(
            trackId.toString(),
            Bundle().apply {
                putBoolean("play_when_ready", true)
            })
    }

    companion object {
        /**
         * Interval of the progress loop in ms, also the base of the 3 s per-tick cap on listen
         * time.
         */
        private const val PROGRESS_UPDATE_DELAY = 500L

        /**
         * A negative input gives the unknown text. Otherwise seconds are floored and split without
         * an hour part, e.g. 125400 ms gives 125 s, shown as 2 and 5, and 3725000 ms gives 62 and
         * 5.
         */
        fun formatTimeLeft(context: Context, ms: Long): String {

            if (ms < 0) {
                return context.getString(R.string.fragment_audio_player_time_left_unknown)
            }

            val timeLeftSeconds = floor(ms / 1000.0).toInt()
            val timeLeftMinutes = (timeLeftSeconds / 60)
            val timeLeftOnlySeconds = timeLeftSeconds - timeLeftMinutes * 60

            return if (ms < 0) {
                context.getString(R.string.audio_duration_format)
            } else {
                String.format(
                    context.getString(R.string.audio_player_time_left_format),
                    timeLeftMinutes,
                    timeLeftOnlySeconds
                )
            }
        }

        /**
         * Splits like formatTimeLeft, e.g. 61999 ms gives 61 s, shown as 1 and 1; any negative
         * input gives the unknown-duration text.
         */
        fun formatDuration(context: Context, ms: Long): String {
            val timeGoneSeconds = floor(ms / 1000.0).toInt()
            val timeGoneMinutes = (timeGoneSeconds / 60)
            val timeGoneOnlySeconds = timeGoneSeconds - timeGoneMinutes * 60
            return if (ms < 0) {
                context.getString(R.string.audio_duration_unknown)
            } else {
                String.format(
                    context.getString(R.string.audio_duration_format),
                    timeGoneMinutes,
                    timeGoneOnlySeconds
                )
            }
        }
    }
}
