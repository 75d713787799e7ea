/*
 * Runs a background read-aloud service that exposes one book's texts as a media catalog and a
 * playback queue, and forwards transport commands to a ReadAloudPlayback. Browser clients call
 * onLoadChildren, which loads the book and its text list once per book id and caches them in book
 * and contents. Play or prepare requests rebuild the queue from that cache, and startPlayback
 * promotes the service to the foreground, publishes metadata and hands the current queue item to
 * playback. Playback reports back through onStateChanged and onCompleted, which republish session
 * state or advance the queue. Pausing or stopping schedules a delayed self-stop through a weakly
 * held Handler.
 */
package com.solranex.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.solranex.R
import com.solranex.audio.InjectingAudioService
import com.solranex.audio.buildArtUri
import com.solranex.domain.bookmarks.LoadBookmarkUseCase
import com.solranex.domain.bookmarks.SaveBookmarksTextProgressUseCase
import com.solranex.domain.books.LoadBookUseCase
import com.solranex.domain.books.LoadBookUseCaseParameters
import com.solranex.domain.contents.LoadTextMetadataUseCase
import com.solranex.model.TextMetadata
import com.solranex.model.books.Book
import com.solranex.reader.ReaderActivity
import com.solranex.readaloud.ReadAloudPlayback
import com.solranex.receiver.ReadAloudNotificationManager
import com.solranex.util.ImageLoader
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.session.SessionLogUseCase
import app.state.getDataOrDefault
import app.state.getDataOrNull
import text.LoadTextUseCase

class ReadAloudService : InjectingAudioService(), ReadAloudPlayback.PlaybackCallback {

    /**
     * The running flag lives in the companion, so every instance of this service in the process
     * shares it, and isActive reads it without needing an instance.
     */
    companion object MediaIds {
        private var serviceRunning: Boolean = false
        fun isActive(): Boolean = serviceRunning

        private const val QUEUE_BY_BOOK = "__BY_BOOK__"
        private const val CATEGORY_SEPARATOR = '/'
        private const val LEAF_SEPARATOR = '|'
        private const val READ_ALOUD_NOTIFICATION_CHANNEL = "com.litnetgroup.readaloud"
        private const val ACTION_CMD = "com.example.android.mediabrowserservice.ACTION_CMD"
        private const val CMD_PAUSE = "CMD_PAUSE"
        private const val STOP_DELAY = 30000

        /**
         * Joins categories with '/' and appends the text id after '|'. For example,
         * buildMediaId("42", QUEUE_BY_BOOK, "7") gives "__BY_BOOK__/7|42", while a null textId
         * gives "__BY_BOOK__/7". With no categories and a textId, the result starts with '|'.
         */
        fun buildMediaId(textId: String?, vararg categories: String): String {
            val builder = StringBuilder()
            if (categories.isNotEmpty()) {
                builder.append(categories[0])
                for (i in 1 until categories.size) {
                    builder.append(CATEGORY_SEPARATOR).append(categories[i])
                }
            }
            if (textId != null) {
                builder.append(LEAF_SEPARATOR).append(textId)
            }
            return builder.toString()
        }

        /**
         * Drops everything from the first '|' onward and splits the rest on '/'.
         * "__BY_BOOK__/7|42" becomes ["__BY_BOOK__", "7"].
         */
        private fun splitCategories(mediaId: String): Array<String> {
            val pos = mediaId.indexOf(LEAF_SEPARATOR)
            return (if (pos >= 0) mediaId.substring(0, pos) else mediaId)
                .split(CATEGORY_SEPARATOR.toString().toRegex())
                .toTypedArray()
        }

        /**
         * Takes the last category as the book id, so "__BY_BOOK__/7|42" gives 7. An id without the
         * QUEUE_BY_BOOK prefix, or one whose last category is not an integer, gives null.
         */
        fun parseBookId(mediaId: String?): Int? {
            if (mediaId != null && mediaId.startsWith(QUEUE_BY_BOOK)) {
                val bookId = splitCategories(mediaId).lastOrNull()
                return bookId?.toIntOrNull()
            }
            return null
        }

        /**
         * Parses the text after the first '|', so "__BY_BOOK__/7|42" gives 42. An id with no '|'
         * or a non-integer tail gives null.
         */
        fun parseTrackId(mediaId: String?): Int? {
            if (mediaId != null) {
                val pos = mediaId.indexOf(LEAF_SEPARATOR)
                if (pos >= 0) {
                    return mediaId.substring(pos + 1).toIntOrNull()
                }
            }
            return null
        }
    }

    @Inject
    lateinit var loadBookUseCase: LoadBookUseCase
    @Inject
    lateinit var getContentsUseCase: LoadTextMetadataUseCase
    @Inject
    lateinit var loadTextUseCase: LoadTextUseCase
    @Inject
    lateinit var loadBookmarkUseCase: LoadBookmarkUseCase
    @Inject
    lateinit var saveBookmarksTextProgressUseCase: SaveBookmarksTextProgressUseCase
    @Inject
    lateinit var setSessionStartedUseCase: SessionLogUseCase
    @Inject
    lateinit var defaultScope: CoroutineScope
    @Inject
    lateinit var imageUtils: ImageLoader

    /**
     * The fields from here to queue are the mutable playback state. book and contents cache the
     * most recently loaded book and its text list, and currentIndex points into queue. Both
     * session callbacks and coroutines on the main scope read and replace them.
     */
    private lateinit var notificationManager: ReadAloudNotificationManager
    private lateinit var authority: String
    private lateinit var systemNotificationManager: NotificationManagerCompat
    private var book: Book? = null
    private var currentIndex = 0
    private lateinit var playback: ReadAloudPlayback
    private lateinit var mediaSession: MediaSessionCompat

    private var audioFocusRequest: AudioFocusRequest? = null
    private var contents = emptyList<TextMetadata>()
    private lateinit var glide: RequestManager
    /**
     * The main-dispatcher scope for the service's own work. onDestroy cancels it through
     * supervisorJob, so its loads and artwork jobs end along with the service.
     */
    private val supervisorJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + supervisorJob)

    /**
     * Queue ids equal list positions, because updatePlayingQueue numbers the items with
     * mapIndexed. indexOfQueueId therefore resolves queue id i to index i.
     */
    private val queue = ArrayList<MediaSessionCompat.QueueItem>()

    /**
     * Builds one playable browser item per text. Each item's media id follows the book/leaf format
     * shown above, the book title is its subtitle, and the cover URL goes into its extras under
     * "cover_url".
     */
    private suspend fun createCatalog(book: Book, contents: List<TextMetadata>): List<MediaBrowserCompat.MediaItem> =
            withContext(scope.coroutineContext) {
                contents.map { content ->
                    val mediaId = buildMediaId(content.id.toString(), QUEUE_BY_BOOK, book.id.toString())
                    val metadataCompat = MediaDescriptionCompat.Builder()
                            .setMediaId(mediaId)
                            .setTitle(content.title)
                            .setSubtitle(book.title)
                            .setExtras(Bundle().apply {
                                putString("cover_url", book.coverUrl)
                            })
                            .build()

                    MediaBrowserCompat.MediaItem(
                            metadataCompat,
                            MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
                }.toList()
            }

    override fun onCreate() {
        super.onCreate()
        val intent = Intent(this, ReaderActivity::class.java)
        // Android M and later get an immutable PendingIntent for the reader screen, and older
        // versions fall back to FLAG_UPDATE_CURRENT.
        val pi = if (VERSION.SDK_INT >= VERSION_CODES.M) PendingIntent.getActivity(this, ReaderActivity.REQUEST_CODE_READ_ALOUD, intent, PendingIntent.FLAG_IMMUTABLE)
        else PendingIntent.getActivity(this, ReaderActivity.REQUEST_CODE_READ_ALOUD, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        // Playback runs on the service's main scope and reports state changes and completion back
        // to this service as its callback.
        playback = ReadAloudPlayback(this, scope, loadTextUseCase, loadBookmarkUseCase, saveBookmarksTextProgressUseCase).apply {
            setCallback(this@ReadAloudService)
        }

        mediaSession = MediaSessionCompat(this, "ReadAloudService").apply {
            setSessionActivity(pi)
            setCallback(MediaCallback())
            setFlags(
                    MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                            MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
            isActive = true
        }

        systemNotificationManager = NotificationManagerCompat.from(this)
        // Publishing the session token is what lets MediaBrowser clients connect to this session.
        // The playback state published right after it is the initial one, taken from playback.
        sessionToken = mediaSession.sessionToken
        updatePlaybackState(null)
        notificationManager = ReadAloudNotificationManager(this, scope)
        glide = Glide.with(applicationContext)
        authority = getString(R.string.authority_album_art)
    }

    /**
     * Releases resources in order: audio focus, which is only abandoned on Android O and later
     * when a request is held, then playback and TTS, then the coroutine scope, and finally the
     * media session.
     */
    override fun onDestroy() {
        val afm = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val request = audioFocusRequest
        if (request != null && VERSION.SDK_INT >= VERSION_CODES.O) {
            afm.abandonAudioFocusRequest(request)
        }

        playback.pause(false)
        playback.shutdownTts(true)
        supervisorJob.cancel()
        mediaSession.release()
        NotificationManagerCompat.from(this).cancel(1)
        super.onDestroy()
    }

    /**
     * Only this app's own package receives a root. Any other caller gets null, and the browser
     * framework refuses its connection.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? {
        return if (applicationContext.packageName != clientPackageName) {
            Logger.error("OnGetRoot: IGNORING request from untrusted package $clientPackageName")
            null
        } else BrowserRoot("__ROOT__", null)
    }

    /**
     * detach() must run before returning because the result is sent later from a coroutine. The
     * book id is taken from the last '/' segment. "__BY_BOOK__/7" yields 7, while
     * "__BY_BOOK__/7|42" yields the segment "7|42", which does not parse, so the result is empty.
     * Any parent without the QUEUE_BY_BOOK prefix, including the "__ROOT__" root, throws.
     */
    override fun onLoadChildren(parentId: String, result: Result<List<MediaBrowserCompat.MediaItem>>) {
        result.detach()
        if (parentId.startsWith(QUEUE_BY_BOOK)) {
            val bookId = parentId.split("/").last().toIntOrNull()
            if (bookId != null) {
                scope.launch {
                    // Book and contents are only reloaded when the cached book has a different id.
                    // A failed load leaves book null, so the next request for that id tries again.
                    if (book?.id != bookId) {
                        book = loadBookUseCase(LoadBookUseCaseParameters(bookId = bookId)).getDataOrNull()
                        contents = getContentsUseCase(bookId).getDataOrDefault(emptyList())
                    }
                    val bookValual = book ?: run {
                        result.sendResult(emptyList())
                        return@launch
                    }

                    val catalog = createCatalog(bookValual, contents)
                    result.sendResult(catalog)
                }
            } else {
                result.sendResult(emptyList())
            }
        } else throw IllegalStateException("parentId=$parentId is not supported")
    }

    /**
     * Only an ACTION_CMD intent carrying CMD_NAME = CMD_PAUSE acts, and only while playback is
     * playing. Every other start is a no-op. START_STICKY asks the system to recreate the service
     * if it is killed.
     */
    override fun onStartCommand(startIntent: Intent?, flags: Int, startId: Int): Int {
        if (startIntent != null) {
            val action = startIntent.action
            val command = startIntent.getStringExtra("CMD_NAME")
            if (ACTION_CMD == action) {
                if (CMD_PAUSE == command && playback.isPlaying) {
                    handlePauseRequest()
                }
            }
        }
        return START_STICKY
    }

    /**
     * Stops playback and restarts the 30-second delayed-stop timer, replacing any pending one.
     * stopForeground(false) leaves the notification visible while the service is no longer
     * foreground.
     */
    private fun handlePauseRequest() {
        Logger.debug("handlePauseRequest: mState=${playback.getState()}")
        playback.stop()
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessageDelayed(0, STOP_DELAY.toLong())
        stopForeground(false)
    }

    /**
     * Clears any pending delayed stop first, so a service that is resumed within STOP_DELAY is not
     * stopped underneath the new playback.
     */
    private fun startPlayback() {
        handler.removeCallbacksAndMessages(null)

        // The first start after a stop promotes the service to the foreground. On Android O and
        // later this needs the channel to exist before startForeground is called with a
        // notification built on it. The first start also records a session start.
        if (!serviceRunning) {
            ContextCompat.startForegroundService(applicationContext, Intent(applicationContext, ReadAloudService::class.java))
            if (needsNotificationChannel()) {
                createNotificationChannel()
            }
            if (VERSION.SDK_INT >= VERSION_CODES.O) {
                val notification = NotificationCompat.Builder(this@ReadAloudService, READ_ALOUD_NOTIFICATION_CHANNEL).build()
                startForeground(412, notification)
            }
            serviceRunning = true
            openSession()
        }

        if (!mediaSession.isActive) {
            mediaSession.isActive = true
        }

        // An out-of-range index leaves playback untouched. This includes -1 from indexOfQueueId
        // and any index into an empty queue, but the foreground and session steps above have still
        // run.
        if (hasQueueItemAt(currentIndex)) {
            updateMetadata()
            playback.play(queue[currentIndex])
        }
    }

    /**
     * Unlike a pause, this also stops the service at once, clears the running flag and records the
     * session end. When the delayed-stop message later fires, it sees the flag cleared and does
     * nothing.
     */
    private fun stopPlayback(message: String?) {
        playback.pause(true)
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessageDelayed(0, STOP_DELAY.toLong())
        updatePlaybackState(message)
        stopSelf()
        serviceRunning = false
        closeSession()
    }

    /**
     * Channels only exist from Android O onward, and the channel is created once and then found by
     * its id.
     */
    private fun needsNotificationChannel() = VERSION.SDK_INT >= VERSION_CODES.O && !hasNotificationChannel()

    private fun hasNotificationChannel() = systemNotificationManager.getNotificationChannel(READ_ALOUD_NOTIFICATION_CHANNEL) != null

    private fun createNotificationChannel() {
        systemNotificationManager.createNotificationChannel(NotificationChannel(READ_ALOUD_NOTIFICATION_CHANNEL,
                "Read Aloud", NotificationManager.IMPORTANCE_LOW))
    }

    /**
     * Play and play-from-id are always offered. Pause, previous and next depend on the state. For
     * example, with three items, currentIndex 0 and playback playing, the result is
     * PLAY_FROM_MEDIA_ID | PLAY | PAUSE | SKIP_TO_NEXT.
     */
    private fun getAvailableActions(): Long {
        if (queue.isEmpty()) {
            return PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                    PlaybackStateCompat.ACTION_PLAY
        }
        var actions = PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or PlaybackStateCompat.ACTION_PLAY
        if (playback.isPlaying) {
            actions = actions or PlaybackStateCompat.ACTION_PAUSE
        }
        if (currentIndex > 0) {
            actions = actions or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
        }
        if (currentIndex < queue.size - 1) {
            actions = actions or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
        }
        return actions
    }

    /**
     * The start and end records run on the injected defaultScope, not the service's own scope, so
     * cancelling supervisorJob does not cancel them.
     */
    private fun openSession() {
        defaultScope.launch { setSessionStartedUseCase(System.currentTimeMillis() to true) }
    }

    fun closeSession() {
        defaultScope.launch { setSessionStartedUseCase(System.currentTimeMillis() to false) }
    }

    /**
     * Publishes metadata for the current queue item without artwork first. When the item carries a
     * cover URL, the artwork is fetched in the background and the metadata is published again with
     * the artwork URIs.
     */
    private fun updateMetadata() {
        if (!hasQueueItemAt(currentIndex)) {
            Logger.warn("Can't retrieve current metadata.")
            updatePlaybackState("Can't retrieve current metadata.")
            return
        }
        val queueItem = queue[currentIndex]

        val mediaId = parseTrackId(queueItem.description.mediaId)?.toString()
        // Metadata exists only for tracks present in contents, so a queue item whose track id is
        // not in the loaded book gets no metadata update.
        val metadata = buildMetadata(mediaId, queueItem.description.mediaId) ?: run {
            Logger.warn("Can't retrieve metadata for musicId=$mediaId")
            return
        }
        val trackId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        if (mediaId != trackId) {
            throw IllegalStateException()
        }
        Logger.debug("Updating metadata for musicId=$mediaId")
        mediaSession.setMetadata(metadata)

        // Set the proper album artwork on the media session, so it can be shown in the
        // locked screen and in other places.
        val imageUrl = queueItem.description.extras?.getString("cover_url")
        // The Glide submit(...).get() call blocks, so the fetch runs on Dispatchers.IO. If the
        // cover request throws, the bundled no-logo drawable is loaded as the file instead, at the
        // same 144x144 size.
        if (!imageUrl.isNullOrBlank()) {
            scope.launch(Dispatchers.IO) {
                val artFile = try {
                    glide.applyDefaultRequestOptions(requestOptions).asFile().load(imageUtils.createUrlModel(imageUrl)).placeholder(R.drawable.book_no_logo)
                            .error(R.drawable.book_no_logo).submit(144, 144).get()
                } catch (e: Exception) {
                    glide.applyDefaultRequestOptions(requestOptions).asFile().load(R.drawable.book_no_logo).submit(144, 144).get()
                }

                val albumArtUri = artFile.buildArtUri(authority)
                val updatedMetadata = MediaMetadataCompat.Builder(metadata).apply {
                    putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, albumArtUri.toString())
                    putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, albumArtUri.toString())
                }.build()
                // If we are still playing the same music, notify the media session.
                val currentPlayingId = if (hasQueueItemAt(currentIndex)) parseTrackId(queue[currentIndex].description.mediaId)?.toString() else null
                // The track may have changed while the image was loading. The updated metadata is
                // only applied if the current queue item still has the same track id.
                if (trackId == currentPlayingId) {
                    mediaSession.setMetadata(updatedMetadata)
                }
            }
        } else {
            if (trackId == parseTrackId(queueItem.description.mediaId)?.toString()) {
                mediaSession.setMetadata(metadata)
            }
        }
    }

    /**
     * Looks the text up in the cached contents by its id string and returns null when it is
     * absent. The book id is parsed from the full media id and falls back to 0. The subtitle comes
     * from the currently cached book.
     */
    private fun buildMetadata(id: String?, albumArtSlug: String?): MediaMetadataCompat? {
        if (id != null) {
            val content = contents.firstOrNull { it.id.toString() == id }
            if (content != null) {
                val metadataBuilder = MediaMetadataCompat.Builder().apply {
                    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
                    putLong("com.litnetgroup.BOOK_ID", (parseBookId(albumArtSlug) ?: 0).toLong())
                    putString(MediaMetadataCompat.METADATA_KEY_TITLE, content.title)
                    putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, content.title)
                    putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, book?.title)
                }
                return metadataBuilder.build()
            }
        }
        return null
    }

    /**
     * Maps media-session transport commands onto queue changes and the start, pause and stop paths
     * of the service.
     */
    private inner class MediaCallback : MediaSessionCompat.Callback() {

        /**
         * With an empty queue, the whole current book is queued asynchronously and playback starts
         * from index 0 once the queue is built. If no book has been loaded yet, updatePlayingQueue
         * does nothing, so nothing plays.
         */
        override fun onPlay() {
            if (queue.isEmpty()) {
                updatePlayingQueue { q ->
                    queue.addAll(q)
                    mediaSession.setQueue(queue)
                    mediaSession.setQueueTitle("Random")
                    currentIndex = 0
                    if (!queue.isEmpty()) {
                        startPlayback()
                    }
                }
            }
            // A queue that is already filled resumes at the current currentIndex.
            if (!queue.isEmpty()) {
                startPlayback()
            }
        }

        override fun onSkipToQueueItem(queueId: Long) {
            if (!queue.isEmpty()) {
                currentIndex = indexOfQueueId(queueId)
                startPlayback()
            }
        }

        /**
         * Replaces the queue with every text of the requested book, then selects the entry whose
         * track id matches the requested one. A media id with no match gives -1, which is logged
         * and leaves playback idle.
         */
        override fun onPlayFromMediaId(mediaId: String, extras: Bundle?) {
            updatePlayingQueue(mediaId) { q ->
                queue.clear()
                queue.addAll(q)
                mediaSession.setQueue(queue)
                mediaSession.setQueueTitle(mediaId)

                if (!queue.isEmpty()) {
                    currentIndex = indexOfMediaId(mediaId)
                    if (currentIndex < 0) {
                        Logger.warn("playFromMediaId: media ID=$mediaId could not be found on queue. Ignoring.")
                    } else {
                        startPlayback()
                    }
                }
            }
        }

        /**
         * Builds the same queue as a play request but leaves currentIndex unchanged and starts
         * nothing.
         */
        override fun onPrepareFromMediaId(mediaId: String, extras: Bundle?) {
            updatePlayingQueue(mediaId) { q ->
                queue.clear()
                queue.addAll(q)
                mediaSession.setQueue(queue)
                mediaSession.setQueueTitle(mediaId)
            }
        }

        override fun onPause() {
            Logger.debug("pause. current state=${playback.getState()}")
            handlePauseRequest()
        }

        override fun onStop() {
            Logger.debug("stop. current state=${playback.getState()}")
            stopPlayback(null)
        }

        /**
         * Wraps around, so next on the last item goes to index 0. With an empty queue the index
         * still becomes 0, no item exists there, and the service stops with an error state.
         */
        override fun onSkipToNext() {
            Logger.debug("skipToNext")
            currentIndex++
            if (currentIndex >= queue.size) {
                currentIndex = 0 // Infinite repeat
            }
            if (hasQueueItemAt(currentIndex)) {
                startPlayback()
            } else {
                Logger.warn("skipToNext: cannot skip to next. Next index=$currentIndex queue length=${queue.size}")
                stopPlayback("Cannot skip")
            }
        }

        /**
         * Clamps at the first item instead of wrapping. Previous on index 0 replays index 0.
         */
        override fun onSkipToPrevious() {
            Logger.debug("skipToPrevious")
            currentIndex--
            if (currentIndex < 0) {
                currentIndex = 0
            }
            if (hasQueueItemAt(currentIndex)) {
                startPlayback()
            } else {
                Logger.warn("skipToPrevious: cannot skip to previous. Previous index=$currentIndex queue length=${queue.size}")
                stopPlayback("Cannot skip")
            }
        }

        override fun onCustomAction(action: String, extras: Bundle?) {}
    }

    fun indexOfQueueId(queueId: Long): Int {
        for ((i, item) in queue.withIndex()) {
            if (item.queueId == queueId) {
                return i
            }
        }
        return -1
    }

    /**
     * Matches on the parsed track ids alone, so the book part of the id is ignored. An id that
     * fails to parse gives null, which only matches items whose own track id also fails to parse.
     */
    fun indexOfMediaId(mediaId: String): Int {
        for ((i, item) in queue.withIndex()) {
            if (parseTrackId(item.description.mediaId) == parseTrackId(mediaId)) {
                return i
            }
        }
        return -1
    }

    fun hasQueueItemAt(index: Int) = index >= 0 && queue.size > index

    /**
     * Each playback state change is republished unchanged to the session.
     */
    override fun onStateChanged(state: Int) {
        updatePlaybackState(null)
    }

    /**
     * Advances after each finished text. Unlike onSkipToNext, it does not wrap: with three items
     * and currentIndex 2, the pre-increment gives 3, and the service stops.
     */
    override fun onCompleted() {
        if (!queue.isEmpty()) {
            if (++currentIndex >= queue.size) {
                stopPlayback(null)
            } else {
                startPlayback()
            }
        } else {
            stopPlayback(null)
        }
    }

    /**
     * Builds the session state from playback's position and state at speed 1, timestamped with
     * elapsedRealtime. A non-null message forces STATE_ERROR with that message as the error text.
     * The current sentence travels in the extras under "sentence_index".
     */
    private fun updatePlaybackState(message: String?) {
        val position = playback.currentStreamPosition
        val stateBuilder = PlaybackStateCompat.Builder().setActions(getAvailableActions())

        var state = playback.getState()
        if (message != null) {
            // Error situations
            stateBuilder.setErrorMessage(message)
            state = PlaybackStateCompat.STATE_ERROR
        }

        //noinspection ResourceType
        stateBuilder.setState(state, position, 1f, SystemClock.elapsedRealtime())

        // Set the activeQueueItemId if the current index is valid.
        val bundle = Bundle()
        bundle.putString("sentence_index", playback.currentSentence)
        stateBuilder.setExtras(bundle)
        if (hasQueueItemAt(currentIndex)) {
            val item = queue[currentIndex]
            stateBuilder.setActiveQueueItemId(item.queueId)
        }
        mediaSession.setPlaybackState(stateBuilder.build())

        // The notification is only started for playing or paused states, so stopped and error
        // states leave it as it is.
        if (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_PAUSED) {
            notificationManager.startNotification()
        }
    }

    /**
     * Holds the service weakly, so a pending delayed message does not keep a destroyed service
     * reachable. When the message fires it does nothing if the service is gone, already stopped or
     * playing again. Otherwise it stops the service and records the session end.
     */
    private class DelayedStopHandler(service: ReadAloudService) : Handler() {
        private val weakReference: WeakReference<ReadAloudService> = WeakReference(service)
        override fun handleMessage(msg: Message) {
            val service = weakReference.get() ?: return
            // A service already stopped by stopPlayback has closed its session.
            if (!serviceRunning) return
            val playback = service.playback
            if (playback.isPlaying) {
                Logger.debug("Ignoring delayed stop since the media player is in use.")
                return
            }
            Logger.debug("Stopping service with delay handler.")
            service.stopSelf()
            serviceRunning = false
            service.closeSession()
        }
    }

    /**
     * Chooses the book from a QUEUE_BY_BOOK parent id, or else the cached book. With neither, no
     * coroutine starts and onComplete is never called. Each text becomes a queue item whose extras
     * carry the language and "cover_url" that updateMetadata later reads.
     */
    fun updatePlayingQueue(parentId: String? = null, onComplete: (list: List<MediaSessionCompat.QueueItem>) -> Unit) {
        val bookId = if (parentId?.startsWith(QUEUE_BY_BOOK) == true) parseBookId(parentId) else book?.id
        if (bookId != null) {
            scope.launch {
                // This reuses the same per-book cache as onLoadChildren, so queueing a book that
                // was already browsed needs no reload.
                if (book?.id != bookId) {
                    book = loadBookUseCase(LoadBookUseCaseParameters(bookId = bookId)).getDataOrNull()
                    contents = getContentsUseCase(bookId).getDataOrDefault(emptyList())
                }

                val newQueue = contents.mapIndexed { index, it ->
                    val extras = Bundle().apply {
                        putString("language", book?.language?.code)
                        putString("cover_url", book?.coverUrl)
                    }

                    val description = MediaDescriptionCompat.Builder()
                            .setTitle(it.title)
                            .setMediaId(buildMediaId(it.id.toString(), QUEUE_BY_BOOK, bookId.toString()))
                            .setSubtitle(book?.title)
                            .setExtras(extras).build()

                    MediaSessionCompat.QueueItem(description, index.toLong())
                }
                onComplete.invoke(newQueue)
            }
        }
    }

    /**
     * The handler is created during construction, but it is only used from methods called after
     * the service exists.
     */
    private val handler = DelayedStopHandler(this)
}
