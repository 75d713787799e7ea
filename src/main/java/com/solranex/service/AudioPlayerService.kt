/*
 * Runs book audio playback as a media browser service. onCreate builds a media session, an
 * in-process controller and a session connector that drives an ExoPlayer through a cache-backed
 * data source and a book preparer. Browsing clients get a fixed root, and they get children from
 * MediaItemCache once DefaultBookAudioSource has loaded. A controller callback reacts to metadata
 * and playback-state changes on a main-thread coroutine scope: it saves reading progress on pause
 * and moves the service in and out of the foreground with its notification. Custom session
 * commands change the speed, the download status or the loaded book, and each one replies through
 * its ResultReceiver after its work runs on that scope.
 */
package com.solranex.service

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.solranex.audio.AudioPlayerNotificationBuilder
import com.solranex.audio.BookPlaybackPreparer
import com.solranex.audio.DefaultBookAudioSource
import com.solranex.audio.InjectingAudioService
import com.solranex.audio.MediaItemCache
import com.solranex.domain.bookmarks.SaveBookmarksTextProgressParameters
import com.solranex.domain.bookmarks.SaveBookmarksTextProgressUseCase
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The lateinit session objects exist only after onCreate, so the browsing callbacks, the
 * controller callback and the commands all depend on onCreate having run first.
 */
class AudioPlayerService : InjectingAudioService() {

    companion object {
        private const val AUDIO_SERVICE_TAG = "AudioPlayerService"
        private const val AUDIO_NOTIFICATION_ID = 45881

        /**
         * Lives in the companion, so every instance shares it, and only this class can change it.
         * It is set when updateNotification enters the foreground and cleared by each
         * stopForeground path.
         */
        var isForegroundService: Boolean = false
            private set

        fun isActive(): Boolean = isForegroundService
    }

    @Inject
    lateinit var audioSource: DefaultBookAudioSource

    @Inject
    lateinit var saveBookmarksTextProgressUseCase: SaveBookmarksTextProgressUseCase

    @Inject
    lateinit var dataSourceFactory: DataSource.Factory

    @Inject
    lateinit var cache: Cache

    /**
     * SupervisorJob keeps one failed launch from cancelling the others. The scope uses
     * Dispatchers.Main, so command and callback work touches the player and the session on the
     * main thread. onDestroy cancels it.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)

    private lateinit var notificationManager: NotificationManagerCompat
    private lateinit var notificationBuilder: AudioPlayerNotificationBuilder
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaController: MediaControllerCompat
    private lateinit var mediaSessionConnector: MediaSessionConnector

    /**
     * Records whether this instance has called startForeground. Unlike isForegroundService,
     * neither the STOP command nor stopForegroundService changes it.
     */
    private var started: Boolean = false

    /**
     * Speech content with media usage. It is passed to the player with handleAudioFocus set to
     * true, so ExoPlayer manages audio focus itself.
     */
    private val audioAttributes = AudioAttributes.Builder()
            .setContentType(C.CONTENT_TYPE_SPEECH)
            .setUsage(C.USAGE_MEDIA)
            .build()

    /**
     * Built on first access, which onCreate triggers when it hands the player to the preparer and
     * the connector.
     */
    private val exoPlayer: ExoPlayer by lazy {
        SimpleExoPlayer.Builder(applicationContext).build().apply {
            setAudioAttributes(audioAttributes, true)
        }
    }

    private lateinit var becomingNoisyReceiver: BecomingNoisyReceiver

    /**
     * Built lazily by the first onLoadChildren whose load reports success.
     */
    private val audioSourceHolder: MediaItemCache by lazy {
        MediaItemCache(applicationContext, audioSource)
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot {
        // Every client gets the same root "/", whatever its package or uid. The extras tell
        // browsing clients that search and content-style hints are supported.
        return BrowserRoot("/", Bundle().apply {
            putBoolean(
                "android.media.browse.SEARCH_SUPPORTED",
                true
            )
            putBoolean(
                "android.media.browse.CONTENT_STYLE_SUPPORTED",
                true
            )
            putInt(
                "android.media.browse.CONTENT_STYLE_BROWSABLE_HINT",
                2
            )
            putInt(
                "android.media.browse.CONTENT_STYLE_PLAYABLE_HINT",
                1
            )
        })
    }

    override fun onSearch(
        query: String,
        extras: Bundle?,
        result: Result<List<MediaBrowserCompat.MediaItem>>
    ) {
    }

    override fun onLoadChildren(
        parentMediaId: String,
        result: Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        val resultsSent = audioSource.load { initialized ->
            if (initialized) {
                // When getChildren returns null, the list sent is null too. Each item's browse
                // flags come from the Long stored under the flags key, narrowed to Int.
                val children = audioSourceHolder.getChildren(parentMediaId)?.map { item ->
                    MediaBrowserCompat.MediaItem(
                        item.description,
                        item.getLong("com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS").toInt()
                    )
                }
                try {
                    result.sendResult(children)
                } catch (e: Exception) {
                }
            } else {
                // On failure, connected controllers first get a session event, and then the load
                // gets a null result.
                mediaSession.sendSessionEvent(
                    "com.example.android.uamp.media.session.NETWORK_FAILURE",
                    null
                )
                try {
                    result.sendResult(null)
                } catch (e: Exception) {
                }
            }
        }
        // load returns false when the catalog is not ready yet and the callback will
        // answer later. MediaBrowserServiceCompat requires detach() before this method returns
        // whenever sendResult is not called synchronously.
        if (!resultsSent) {
            result.detach()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The app's launch intent is opened from the session's UI. FLAG_IMMUTABLE exists only from
        // API 23, so older releases pass no flags.
        val sessionActivityPendingIntent =
            packageManager?.getLaunchIntentForPackage(packageName)?.let { sessionIntent ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.getActivity(this, 0, sessionIntent, PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getActivity(this, 0, sessionIntent, 0)
                }
            }

        mediaSession = MediaSessionCompat(this, AUDIO_SERVICE_TAG).apply {
            setSessionActivity(sessionActivityPendingIntent)
            isActive = true
        }

        // Publishing the token is what lets MediaBrowser clients connect to this session.
        sessionToken = mediaSession.sessionToken

        // Changes to the session reach MediaControllerCallback through this controller, and that
        // callback drives bookmarks and the notification.
        mediaController = MediaControllerCompat(this, mediaSession).also {
            it.registerCallback(MediaControllerCallback())
        }

        notificationBuilder = AudioPlayerNotificationBuilder(this)
        notificationManager = NotificationManagerCompat.from(this)

        // Created here, but registered only while playback is buffering or playing.
        becomingNoisyReceiver = BecomingNoisyReceiver(context = this, sessionToken = mediaSession.sessionToken)

        mediaSessionConnector = MediaSessionConnector(mediaSession).also { connector ->
            val cacheDataSourceFactory = CacheDataSourceFactory(cache, dataSourceFactory)
            val playbackPreparer = BookPlaybackPreparer(
                audioSource,
                exoPlayer,
                cacheDataSourceFactory
            )

            // Rewind and fast-forward each move by 30,000 ms, which is 30 seconds.
            connector.setRewindIncrementMs(30_000)
            connector.setFastForwardIncrementMs(30_000)

            connector.setPlayer(exoPlayer)
            connector.setPlaybackPreparer(playbackPreparer)
            connector.setQueueNavigator(
                QueueMediaDescriptionAdapter(
                    mediaSession
                )
            )
            // Custom session commands arrive at CommandCallback.onCommand.
            connector.registerCustomCommandReceiver(CommandCallback())
        }
    }

    /**
     * The receiver is unregistered first, then the player and the session are released. Cancelling
     * serviceJob last stops pending launches from touching the released player or session.
     */
    override fun onDestroy() {
        becomingNoisyReceiver.unregister()
        exoPlayer.release()
        mediaSession.run {
            isActive = false
            release()
        }
        serviceJob.cancel()
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        // Swiping the task away stops playback. Any resulting playback-state change then goes
        // through updateNotification.
        exoPlayer.stop()
    }

    private inner class MediaControllerCallback : MediaControllerCompat.Callback() {

        /**
         * The last metadata seen by onMetadataChanged. updateBookmark reads it, so a state change
         * that comes before any metadata saves nothing.
         */
        private var currentMetadata: MediaMetadataCompat? = null

        // Saves the reading progress of the current text when playback is paused.
        private suspend fun updateBookmark(state: PlaybackStateCompat) {
            val metadata = currentMetadata ?: return
            // IDs are read as Long and narrowed to Int. A missing key reads as 0, which the check
            // below treats as "no text".
            val textId = metadata.getLong("com.litnetgroup.TEXT_ID").toInt()
            if (textId <= 0) return

            // Progress is saved only for a paused state with something buffered; a
            // bufferedPosition of 0 skips the save.
            if (state.state == PlaybackStateCompat.STATE_PAUSED && state.bufferedPosition != 0L) {
                val book = metadata.getLong("com.litnetgroup.BOOK_ID").toInt()
                val duration = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
                if (duration <= 0L) return
                // Progress is a fraction of the track: position 90,000 ms of a 360,000 ms duration
                // gives 0.25. Negative positions clamp to 0, and the duration check above prevents
                // division by zero.
                val textProgress = max(state.position, 0L).toFloat() / duration
                saveBookmarksTextProgressUseCase(SaveBookmarksTextProgressParameters(
                    book,
                    textId,
                    textProgress
                ))
            }
        }

        private suspend fun updateNotification(state: PlaybackStateCompat) {
            val updatedState = state.state
            // A notification is built only when the session has metadata and a state other than
            // NONE. Otherwise it is null, and the branches below use that to decide between
            // updating the notification and removing it.
            val notification =  if (mediaController.metadata != null && updatedState != PlaybackStateCompat.STATE_NONE) {
                notificationBuilder.buildNotification(mediaSession.sessionToken)
            } else {
                null
            }

            when(updatedState) {
                // While audio is active, the noisy receiver is registered and the notification is
                // refreshed. On the first active state, the service is also started and promoted
                // to the foreground.
                PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_PLAYING -> {
                    becomingNoisyReceiver.register()
                    if (notification != null) {
                        notificationManager.notify(AUDIO_NOTIFICATION_ID, notification)
                        // started ensures the service is started and promoted to the foreground
                        // only once, not on every buffering or playing update.
                        if (!started) {
                            ContextCompat.startForegroundService(applicationContext, Intent(applicationContext, this@AudioPlayerService::class.java))
                            startForeground(AUDIO_NOTIFICATION_ID, notification)
                            isForegroundService = true
                            started = true
                        }
                    }
                }
                else -> {
                    // Any other state (paused, stopped, none, error) unregisters the noisy
                    // receiver. The foreground is released only if this instance had entered it.
                    becomingNoisyReceiver.unregister()
                    if (started) {
                        // Passing false keeps the notification on screen, so a paused book still
                        // shows it.
                        stopForeground(false)
                        isForegroundService = false
                        started = false
                        // STATE_NONE means nothing is prepared, so the service also asks to stop
                        // itself.
                        if (updatedState == PlaybackStateCompat.STATE_NONE) {
                            stopSelf()
                        }
                        if (notification != null) {
                            notificationManager.notify(AUDIO_NOTIFICATION_ID, notification)
                        } else {
                            // With no notification to show, stopForeground(true) removes the one
                            // already posted.
                            stopForegroundService()
                        }
                    }
                }
            }
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            currentMetadata = metadata
            // Metadata changes also refresh the notification, using the controller's current
            // state. A null state skips the refresh.
            mediaController.playbackState?.let { state ->
                serviceScope.launch {
                    updateNotification(state)
                }
            }
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            state?.let {
                // Both steps run in order in one coroutine, so the bookmark for a state is handled
                // before the notification changes for that same state.
                serviceScope.launch {
                    updateBookmark(state)
                    updateNotification(state)
                }
            }
        }
    }

    /**
     * Used when there is no notification to keep: it removes the notification and clears the
     * shared flag. It leaves started as the caller set it.
     */
    private fun stopForegroundService() {
        stopForeground(true)
        isForegroundService = false
    }

    private inner class CommandCallback : com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector.CommandReceiver {
        override fun onCommand(
            player: Player,
            controlDispatcher: ControlDispatcher,
            command: String,
            extras: Bundle?,
            cb: ResultReceiver?
        ): Boolean {
            // Returns true for the four commands handled here, so the connector treats them as
            // consumed, and false for any other command. Missing extras become Bundle.EMPTY, so
            // argument reads fall back to 0.
            return when(command) {
                "com.litnetgroup.audio.COMMAND.SET_PLAYBACK_SPEED" -> setPlaybackSpeedCommand(extras ?: Bundle.EMPTY, cb)
                "com.litnetgroup.audio.COMMAND.SET_DOWNLOADED" -> setDownloadStatusCommand(extras ?: Bundle.EMPTY, cb)
                "com.litnetgroup.audio.COMMAND.LOAD" -> loadCommand(extras ?: Bundle.EMPTY, cb)
                "com.litnetgroup.audio.COMMAND.STOP" -> {
                    // STOP leaves the foreground and removes the notification without touching the
                    // player.
                    stopForeground(true)
                    isForegroundService = false
                    true
                } else -> false
            }
        }
    }

    /**
     * Returns true at once. The result reaches the caller once, after the catalog has first loaded:
     * a later reload must not make the caller prepare its chapter again over one picked since.
     */
    private val loadCommand: (Bundle, ResultReceiver?) -> Boolean = { extras, callback ->
        val bookId = extras.getInt("com.litnetgroup.audio.ARGS.BOOK_ID")
        var answer = callback
        serviceScope.launch {
            // answer is captured per command call, so each LOAD gets its own one-shot reply.
            // Nulling it after the first send makes later runs of the callback skip the reply.
            audioSource.load(bookId) {
                // The metadata and the playback state are pushed again after the catalog changes;
                // the connector's own provider builds the metadata from the queue item's
                // description, which carries the track's whole metadata in its extras.
                mediaSessionConnector.invalidateMediaSessionMetadata()
                // Invalidating the playback state makes the connector publish a fresh state after
                // the catalog change.
                mediaSessionConnector.invalidateMediaSessionPlaybackState()
                answer?.send(Activity.RESULT_OK, Bundle.EMPTY)
                answer = null
            }
        }
        true
    }

    private val setDownloadStatusCommand: (Bundle, ResultReceiver?) -> Boolean = { extras, callback ->
        val bookId = extras.getInt("com.litnetgroup.audio.ARGS.BOOK_ID")
        serviceScope.launch {
            // The status is applied only when the given id equals audioSource.currentIndex. Either
            // way, the state is republished and the caller gets RESULT_OK.
            if (audioSource.currentIndex == bookId) {
                audioSource.updateDownloadStatus(extras.getLong("com.litnetgroup.audio.ARGS.DOWNLOAD_STATUS"))
            }
            mediaSessionConnector.invalidateMediaSessionPlaybackState()
            callback?.send(Activity.RESULT_OK, Bundle.EMPTY)
        }
        true
    }

    private val setPlaybackSpeedCommand: (Bundle, ResultReceiver?) -> Boolean = { extras, callback ->
        val speed = extras.getFloat("com.litnetgroup.audio.ARGS.SPEED")
        serviceScope.launch {
            // The float from the extras is applied as-is on the main thread, and the reply is sent
            // only after it is set.
            exoPlayer.playbackParameters = PlaybackParameters(speed)
            callback?.send(Activity.RESULT_OK, Bundle.EMPTY)
        }
        true
    }
}
