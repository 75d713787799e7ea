/*
 * Runs chapter audio downloads end to end under Robolectric. A mock HTTP server serves a
 * two-segment HLS playlist and its segment bytes, and a real ExoPlayer DownloadManager writes them
 * into a SimpleCache. The download service is built from App, whose injector hands it that same
 * manager. setUp must run first: it starts the server, fakes a validated network, and builds the
 * cache, the manager and the service, in that order. Each test then calls the start and stop use
 * cases and replays the service intents they leave behind with deliverServiceIntents. It polls
 * with waitFor until the manager's state settles, then asserts. tearDown releases the manager, the
 * cache and the server.
 */
package com.solranex.data.features.audiodownloads

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.storage.StorageCache
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.solranex.data.features.audiotracks.AudioTrackEntity
import com.solranex.data.features.audiotracks.AudioTracksRepository
import com.solranex.domain.audio.audiodownloads.StartAudioDownloadRequest
import com.solranex.domain.audio.audiodownloads.StartAudioDownloadUseCase
import com.solranex.domain.audio.audiodownloads.StopAudioDownloadRequest
import com.solranex.domain.audio.audiodownloads.StopAudioDownloadUseCase
import com.solranex.service.AudioDownloadService
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A chapter's audio is downloaded through the download service into the download manager's
 * cache and can be stopped while it runs; a finished download stays when the book's downloads are
 * stopped.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = AudioDownloadsTest.App::class)
class AudioDownloadsTest {

    /** Hands the download service the test's download manager, as the app's injector would. */
    class App : Application(), HasAndroidInjector {
        /**
         * Must be assigned before the service is built, because the injector reads it; a lateinit
         * read before assignment throws UninitializedPropertyAccessException.
         */
        lateinit var downloadManager: DownloadManager
        /**
         * The cast assumes the download service is the only object injected through this
         * application; anything else would throw ClassCastException.
         */
        override fun androidInjector() = AndroidInjector<Any> { service ->
            service as AudioDownloadService
            service.manager = downloadManager
            service.downloadNotificationHelper = DownloadNotificationHelper(this, "downloads")
        }
    }

    private val server = MockWebServer()
    private lateinit var app: App
    private lateinit var cache: SimpleCache
    private lateinit var service: ServiceController<AudioDownloadService>
    /**
     * Counts delivered start commands, so each one gets a new id that is higher than the last, as
     * the system would give.
     */
    private var startId = 0

    /**
     * Answers reads from a fixed list, filtering by book id. Writes are ignored, and the flow
     * methods throw, so any call that observes tracks fails the test at once.
     */
    private class Tracks(private val tracks: List<AudioTrackEntity>) : AudioTracksRepository {
        override fun getTracksWithBookId(bookId: Int, forceRemote: Boolean) = tracks.filter { it.bookId == bookId }
        override fun observeTracksByBookId(bookId: Int): Flow<List<AudioTrackEntity>> = throw UnsupportedOperationException()
        override fun setAccess(bookId: Int, access: Boolean) = Unit
        override fun getTracksWithBookIds(bookIds: List<Int>) = tracks.filter { it.bookId in bookIds }
        override fun deleteTracks() = Unit
        override fun deleteTracksWithBookIds(bookIds: List<Int>) = Unit
        override fun observeTracksWithBookIds(bookIds: List<Int>): Flow<List<AudioTrackEntity>> = throw UnsupportedOperationException()
        override fun getTracksBookIds() = tracks.map { it.bookId }.distinct()
        override fun getAudio(bookId: Int, forceRemote: Boolean) = tracks.firstOrNull { it.id == bookId }
    }

    @Before
    fun setUp() {
        // The playlist rule is checked first, so track 3's playlist still arrives at once and only
        // its segments are throttled. Those segments are 64 KiB sent at 1024 bytes per second,
        // about 64 seconds each, well past waitFor's 20-second limit. Track 3 therefore cannot
        // finish before it is stopped. Every other path gets 4096 bytes immediately.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                return when {
                    path.endsWith(".m3u8") -> MockResponse().setBody(
                        "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n" +
                            "#EXTINF:2.0,\nsegment.mp3\n#EXTINF:2.0,\nsegment2.mp3\n#EXT-X-ENDLIST\n"
                    )
                    // Track 3 is served slowly, so its download is still running when it is stopped.
                    path.startsWith("/audio/3/") -> MockResponse().setBody(okio.Buffer().write(ByteArray(64 * 1024)))
                        .throttleBody(1024, 1, TimeUnit.SECONDS)
                    else -> MockResponse().setBody(okio.Buffer().write(ByteArray(4096)))
                }
            }
        }
        // Started before track() asks for server URLs and before any download requests go out.
        server.start()
        app = ApplicationProvider.getApplicationContext()
        // The download manager waits for a validated network, as the device has one.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The capabilities are attached to the active network, the one the connectivity check
        // reads.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // One database provider backs both the cache's index and the download index.
        val databaseProvider = ExoDatabaseProvider(app)
        // The no-op evictor never removes entries, so finished downloads stay in the cache for the
        // assertions. ExoPlayer allows only one SimpleCache per folder at a time, which is why
        // tearDown releases it.
        cache = SimpleCache(File(app.cacheDir, "downloads-test"), NoOpCacheEvictor(), databaseProvider)
        // Downloads read through this cache data source, so bytes fetched over OkHttp from the
        // mock server are written into the cache.
        val upstream = CacheDataSource.Factory().setCache(cache)
            .setUpstreamDataSourceFactory(OkHttpDataSourceFactory(OkHttpClient(), "test"))
        app.downloadManager = DownloadManager(app, DefaultDownloadIndex(databaseProvider), DefaultDownloaderFactory(upstream))
        service = Robolectric.buildService(AudioDownloadService::class.java).create()
    }

    @After
    fun tearDown() {
        // The manager is released before the cache because its downloaders write through that
        // cache.
        app.downloadManager.release()
        cache.release()
        server.shutdown()
    }

    /** Delivers the intents sent to the download service, as the system would. */
    private fun deliverServiceIntents() {
        // nextStartedService consumes each recorded intent, so the loop delivers every one exactly
        // once and stops when the queue is empty.
        while (true) {
            val intent: Intent = shadowOf(app).nextStartedService ?: break
            service.withIntent(intent).startCommand(0, ++startId)
        }
    }

    /**
     * Polls for up to 20 seconds of real time. Each pass advances the main looper by 10 ms so
     * callbacks posted there run, and sleeps 5 ms so background download threads can progress. On
     * timeout it returns quietly, and the assertion that follows reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    /**
     * Every track belongs to book 7 and points at its own playlist on the mock server. Segment
     * names resolve against the playlist, so track(3) fetches /audio/3/segment.mp3, which hits the
     * throttled rule.
     */
    private fun track(id: Int, access: Boolean) = AudioTrackEntity(
        id = id, bookId = 7, contentId = 100 + id, source = server.url("/audio/$id/master.m3u8").toString(),
        index = id, access = access, duration = 4, size = 8192, updatedAt = 0, artistIds = emptyList()
    )

    @Test
    fun aChapterDownloadsAndARunningOneStops() = runBlocking {
        val tracks = Tracks(listOf(track(1, true), track(2, false), track(3, true)))
        // Unconfined dispatchers run the use cases' work in the calling coroutine, so each call
        // has finished its work by the time it returns.
        val dao = ExoPlayerAudioDownloadDao(app, app.downloadManager, OkHttpDataSourceFactory(OkHttpClient(), "test"), StorageCache(app.cacheDir))
        val downloads = AudioDownloader(dao)
        val start = StartAudioDownloadUseCase(tracks, downloads, Dispatchers.Unconfined)
        val stop = StopAudioDownloadUseCase(downloads, Dispatchers.Unconfined)

        start(StartAudioDownloadRequest(7, 1, track(1, true).source))
        // A chapter the user may not play is not downloaded.
        start(StartAudioDownloadRequest(7, 2, track(2, false).source))
        // Robolectric only records the intents sent during the start calls; nothing reaches the
        // service until they are delivered here.
        deliverServiceIntents()
        waitFor { downloads.getDownloads(7).any { it.state == Download.STATE_COMPLETED } }

        // Only track 1 is listed, so track 2, which has no access, never entered the manager.
        assertEquals(listOf(1 to Download.STATE_COMPLETED), downloads.getDownloads(7).map { it.audioId to it.state })
        assertTrue(downloads.getDownloads(7).single().bytesDownloaded > 0)

        start(StartAudioDownloadRequest(7, 3, track(3, true).source))
        deliverServiceIntents()
        // Waits for the downloading state so the stop request hits a transfer that is still
        // running.
        waitFor { downloads.getDownloads(7).any { it.audioId == 3 && it.state == Download.STATE_DOWNLOADING } }
        stop(StopAudioDownloadRequest(3))
        deliverServiceIntents()
        // A stopped download is removed from the manager's list entirely, not kept in a stopped
        // state.
        waitFor { downloads.getDownloads(7).none { it.audioId == 3 } }

        assertEquals(listOf(1), downloads.getDownloads(7).map { it.audioId })
        // Stopping the book's downloads keeps the finished one.
        downloads.cancelDownloads(7)
        deliverServiceIntents()
        assertEquals(listOf(1), downloads.getDownloads(7).map { it.audioId })
    }
}
