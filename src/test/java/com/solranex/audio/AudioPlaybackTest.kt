/*
 * Drives audiobook playback against a local MockWebServer that serves a one-segment HLS playlist
 * and an MP3 segment. A MediaSessionConnector wires a SimpleExoPlayer, BookPlaybackPreparer and
 * QueueMediaDescriptionAdapter to a session subclass that keeps the callback it is given, so the
 * test fires commands straight at it. waitFor then moves the paused main looper on until the
 * player or session reaches the expected state. The other tests check that an unknown media id
 * leaves the player idle, that AbstractAudioSource.load holds its answer while initializing, and
 * that the notification for a stopped session has two actions, with a shadow supplying each
 * controller's metadata.
 */
package com.solranex.audio

import android.app.Application
import android.app.Notification
import android.media.MediaMetadata
import android.media.session.MediaController
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.solranex.model.audio.AudioTrack
import com.solranex.model.books.Author
import com.solranex.service.QueueMediaDescriptionAdapter
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaController

/**
 * A chapter of an audiobook is played through the media session as the player service
 * joins it: the session's prepare-from-media-id goes to the book's playback preparer, which queues
 * the book's tracks (HLS from a local server) in track order and seeks to the chosen one; play then
 * starts the player.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AudioPlaybackTest {

    /**
     * One server per test instance: setUp starts it, tearDown shuts it down, and track() builds
     * each source URL from it.
     */
    private val server = MockWebServer()
    /**
     * Late-initialized because only the first test creates a cache; tearDown checks isInitialized
     * so the other tests don't hit an uninitialized-property error on release.
     */
    private lateinit var cache: SimpleCache

    /** A 2-second MP3 segment: MPEG-1 layer III frames at 128 kbit/s, 44.1 kHz, silent payload. */
    private fun mp3Segment(): Buffer {
        // Only the four header bytes are set; the rest of each frame stays zero.
        val frame = ByteArray(417).also {
            it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x90.toByte(); it[3] = 0x00
        }
        // The frames are written back to back into one body, which is served for every .mp3
        // request.
        return Buffer().apply { repeat(77) { write(frame) } }
    }

    @Before
    fun setUp() {
        // Routes by path suffix only, so every playlist URL gets the same playlist, every .mp3 URL
        // gets the same segment, and anything else is a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // The single segment is named relative to the playlist, so /audio/12/master.m3u8
                // leads to /audio/12/segment.mp3, which the next branch serves; ENDLIST marks the
                // list as complete rather than live.
                request.path!!.endsWith(".m3u8") -> MockResponse().setBody(
                    "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n" +
                        "#EXTINF:2.0,\nsegment.mp3\n#EXT-X-ENDLIST\n"
                )
                request.path!!.endsWith(".mp3") -> MockResponse().setBody(mp3Segment())
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Started before the test body runs, because track() reads server.url while building its
        // sources.
        server.start()
    }

    @After
    fun tearDown() {
        // The cache is released before the server shuts down.
        if (::cache.isInitialized) cache.release()
        server.shutdown()
    }

    /**
     * Builds a chapter of book 7 whose source is the playlist under its own id, e.g. track(12, 2)
     * gives title "Chapter 2", textId 102 and /audio/12/master.m3u8.
     */
    private fun track(id: Int, index: Int) = AudioTrack(
        id = id, title = "Chapter $index", bookId = 7, textId = 100 + index, album = "Book",
        source = server.url("/audio/$id/master.m3u8").toString(),
        author = Author(1, "Author", "", followed = false), imageUrl = "", artists = emptyList(),
        index = index, duration = 2, access = true,
        downloadStatus = AudioTrack.DownloadStatus.NOT_DOWNLOADED, bytesTotal = 0, bytesDownloaded = 0
    )

    /**
     * Serves a fixed metadata list; the state is set to initialized in init, so a load on this
     * source answers at once instead of waiting.
     */
    private class BookSource(private val items: List<MediaMetadataCompat>) : AbstractAudioSource() {
        init {
            state = STATE_INITIALIZED
        }
        override fun iterator() = items.iterator()
    }

    /**
     * Robolectric's framework sessions don't pass a controller's commands on to the session, so the
     * commands go straight to the callback the connector registered, as the framework would.
     */
    private class Session(context: Application) : MediaSessionCompat(context, "AudioPlaybackTest") {
        /**
         * Set when the connector registers its callback; the test reads it only after the
         * connector has been built.
         */
        lateinit var commands: Callback
        /**
         * Keeps the last state the connector published, so waitFor and the assertions can read it.
         */
        var state: PlaybackStateCompat? = null
        override fun setCallback(callback: Callback?, handler: Handler?) {
            super.setCallback(callback, handler)
            // A null callback, which unregisters, leaves the previous one in place.
            if (callback != null) commands = callback
        }
        override fun setPlaybackState(state: PlaybackStateCompat?) {
            super.setPlaybackState(state)
            this.state = state
        }
    }

    /**
     * Robolectric's controllers don't read a session's metadata, so each controller (the
     * notification builder opens its own) reads the metadata set here.
     */
    @Implements(MediaController::class)
    class SessionMetadata : ShadowMediaController() {
        /**
         * Every controller shares the one value in the companion, which the test sets before
         * building the notification.
         */
        @Implementation
        override fun getMetadata(): MediaMetadata? = current

        companion object { var current: MediaMetadata? = null }
    }

    /**
     * Polls for up to 20 seconds. Each round moves the main looper's clock on 10 ms, then sleeps 5
     * ms of real time so the player thread can run. When time runs out it returns without failing,
     * and the assertions that follow report the problem.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        // The player's own thread waits on the (paused) clock, so the clock is moved on too.
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        // One last idle runs whatever the final round posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aChapterChosenInTheSessionIsQueuedWithItsBookAndPlays() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Out of track order on purpose: the queue follows the track numbers.
        val tracks = listOf(track(12, 2), track(11, 1), track(13, 3))
        // Each track's metadata is filled with the track count, 3, and an empty string; the list
        // keeps the shuffled order, 12, 11, 13.
        val source = BookSource(tracks.map { MediaMetadataCompat.Builder().fillMetadata(it, tracks.size, "").build() })
        // The cache goes into the field so tearDown releases it even when an assertion below
        // fails.
        cache = SimpleCache(File(context.cacheDir, "audio-test"), NoOpCacheEvictor(), ExoDatabaseProvider(context))
        // Reads go through the cache first and then through OkHttp to the local server.
        val dataSourceFactory = CacheDataSourceFactory(cache, OkHttpDataSourceFactory(OkHttpClient(), "test"))

        val player = SimpleExoPlayer.Builder(context).build()
        val session = Session(context).apply { isActive = true }
        // The connector passes prepare commands to the preparer, uses the navigator for the queue
        // and publishes the player's state to the session.
        MediaSessionConnector(session).apply {
            setPlayer(player)
            setPlaybackPreparer(BookPlaybackPreparer(source, player, dataSourceFactory))
            setQueueNavigator(QueueMediaDescriptionAdapter(session))
        }

        // Chooses track 12 with seek_to 1; the assertions below expect playback to be about 1000
        // ms into that track.
        session.commands.onPrepareFromMediaId("12", Bundle().apply { putLong("seek_to", 1) })
        waitFor { player.playbackState == Player.STATE_READY }

        // All three tracks are queued in track-number order, 11, 12, 13, so the chosen track 12
        // sits at window 1.
        assertEquals(3, player.currentTimeline.windowCount)
        assertEquals(1, player.currentWindowIndex)
        // The window's tag is the MediaDescriptionCompat the preparer attached, and its media id
        // names the chosen track.
        assertEquals("12", (player.currentTimeline.getWindow(1, com.google.android.exoplayer2.Timeline.Window()).tag as android.support.v4.media.MediaDescriptionCompat).mediaId)
        assertTrue(player.currentPosition in 900L..1100L)
        // At least the playlist and the segment were fetched.
        assertTrue(server.requestCount >= 2)

        session.commands.onPlay()
        // Play only sets playWhenReady; the session reports playing once the connector publishes
        // the new state.
        waitFor { session.state?.state == PlaybackStateCompat.STATE_PLAYING }
        assertTrue(player.playWhenReady)
        assertEquals(PlaybackStateCompat.STATE_PLAYING, session.state?.state)
        player.release()
        session.release()
    }

    @Test
    fun anUnknownChapterLeavesThePlayerAsItIs() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val source = BookSource(listOf(MediaMetadataCompat.Builder().fillMetadata(track(11, 1), 1, "").build()))
        val player = SimpleExoPlayer.Builder(context).build()

        // The preparer is called directly, without a session. "99" matches no track id, so nothing
        // is prepared and the timeline stays empty.
        BookPlaybackPreparer(source, player, OkHttpDataSourceFactory(OkHttpClient(), "test"))
            .onPrepareFromMediaId("99", false, null)

        assertEquals(Player.STATE_IDLE, player.playbackState)
        assertEquals(0, player.currentTimeline.windowCount)
        player.release()
    }

    @Test
    fun aSourceStillLoadingAnswersOnceLoaded() {
        // No items; only the source's state matters here.
        val source = object : AbstractAudioSource() {
            override fun iterator() = emptyList<MediaMetadataCompat>().iterator()
        }
        val answers = mutableListOf<Boolean>()
        source.state = AbstractAudioSource.STATE_INITIALIZING

        // While initializing, load returns false and holds its callback unanswered.
        assertEquals(false, source.load { answers += it })
        assertEquals(emptyList<Boolean>(), answers)
        // Setting the state to initialized answers the held callback with true; that answer and
        // the next call's true make up the two trues in the final list.
        source.state = AbstractAudioSource.STATE_INITIALIZED
        assertEquals(true, source.load { answers += it })
        source.state = AbstractAudioSource.STATE_ERROR
        // In the error state the callback gets false.
        source.load { answers += it }

        assertEquals(listOf(true, true, false), answers)
    }

    @Test
    @Config(shadows = [SessionMetadata::class])
    fun aStoppedSessionWithoutPlayGetsANotificationThatCanBeShown() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val session = MediaSessionCompat(context, "AudioPlaybackTest")
        SessionMetadata.current = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, "Chapter 1").build().mediaMetadata as MediaMetadata
        // STOPPED at position 0 and speed 1, with no actions set on the state.
        session.setPlaybackState(PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_STOPPED, 0, 1f).build())

        // buildNotification suspends, so runBlocking waits for it on the test thread.
        val notification = runBlocking { AudioPlayerNotificationBuilder(context).buildNotification(session.sessionToken) }

        // The system draws the compact view from the posted notification as this does.
        Notification.Builder.recoverBuilder(context, notification).createContentView()
        // The notification still carries two actions, though the state offers none.
        assertEquals(2, notification.actions.size)
        session.release()
    }
}
