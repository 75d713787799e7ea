/*
 * Checks AudioTracksRepositoryImpl against two in-memory Source fakes, one acting as the server
 * and one as the device, plus a clock fixed at 5000 ms. Reads without forceRemote are answered by
 * the device store. A forced read takes the server's tracks for the book, writes them over the
 * device's and stamps each with the clock's time. The Config wraps a proxy for the preferences
 * that returns null for every call.
 */
package com.solranex.data.features.audiotracks

import app.clock.Clock
import com.solranex.config.Config
import com.solranex.data.prefs.AppPreferences
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.Instant

/**
 * The chapters list rests on the book's tracks: read from the device, and when refreshed,
 * the server's list replaces the stored one whole, stamped with the refresh time.
 */
class AudioTracksRepositoryImplTest {

    /**
     * Reassigns tracks rather than changing the list in place, so lists returned earlier keep
     * their contents.
     */
    private class Source(var tracks: List<AudioTrackEntity>) : AudioTracksDataSource {
        override fun getTracksWithBookId(bookId: Int) = tracks.filter { it.bookId == bookId }
        override fun getAudio(bookId: Int) = tracks.firstOrNull { it.id == bookId }
        override fun deleteAudioWithBookId(bookId: Int) {
            tracks = tracks.filter { it.bookId != bookId }
        }
        override fun saveAudio(audio: List<AudioTrackEntity>) {
            // Saved entities are copied, so the store never shares objects with the caller.
            tracks = tracks + audio.map { it.copy() }
        }
        override fun getObservableTracksWithBookId(bookId: Int): Flow<List<AudioTrackEntity>> = throw UnsupportedOperationException()
        override fun setAccess(bookId: Int, access: Boolean) = Unit
        override fun getTracksWithBookIds2(bookIds: List<Int>) = tracks.filter { it.bookId in bookIds }
        override fun deleteTracks() = Unit
        override fun deleteTracksWithBookIds(bookIds: List<Int>) = Unit
        override fun getObservableTracksWithBookIds(bookIds: List<Int>): Flow<List<AudioTrackEntity>> = throw UnsupportedOperationException()
        override fun getTracksBookIds() = tracks.map { it.bookId }.distinct()
    }

    /**
     * Both readings give 5000 ms, so every refreshed track is expected to carry updatedAt 5000.
     */
    private val clock = object : Clock {
        override fun currentMillis() = 5_000L
        override fun now2(): Instant = Instant.ofEpochMilli(5_000L)
    }
    private val config = Config(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppPreferences::class.java)) { _, _, _ -> null } as AppPreferences
    )

    /**
     * Positionally this sets contentId to 100 + id, duration 60 and updatedAt 0, so a refreshed
     * track's updatedAt shows whether the clock stamped it.
     */
    private fun track(id: Int, bookId: Int = 7, access: Boolean = true) =
        AudioTrackEntity(id, bookId, 100 + id, "/audio/$id.m3u8", id, access, 60, 1000, 0, emptyList())

    @Test
    fun aRefreshReplacesTheBooksTracksWithTheServers() {
        val server = Source(listOf(track(1), track(3, access = false)))
        val device = Source(listOf(track(1), track(2), track(9, bookId = 8)))
        val repository = AudioTracksRepositoryImpl(server, device, config, clock)

        // Before a refresh, book 7 on the device holds tracks 1 and 2.
        assertEquals(listOf(1, 2), repository.getTracksWithBookId(7).map { it.id })
        val refreshed = repository.getTracksWithBookId(7, forceRemote = true)

        // Track 2, which exists only on the device, is gone. Track 3 arrives with access false,
        // exactly as the server sent it.
        assertEquals(listOf(1 to true, 3 to false), refreshed.map { it.id to it.access })
        assertEquals(listOf(5_000L, 5_000L), refreshed.map { it.updatedAt })
        // Another book's tracks stay.
        assertEquals(listOf(9), repository.getTracksWithBookId(8).map { it.id })
    }

    @Test
    fun aTrackIsReadFromTheDeviceFirst() {
        // The server's track 1 has duration 99 against the device's 60, so the value read shows
        // which store answered.
        val server = Source(listOf(track(1).copy(duration = 99), track(4)))
        val repository = AudioTracksRepositoryImpl(server, Source(listOf(track(1))), config, clock)

        assertEquals(60L, repository.getAudio(1)?.duration)
        assertEquals(99L, repository.getAudio(1, forceRemote = true)?.duration)
        // Track 4 exists only on the server, yet an unforced read finds it, so a miss on the
        // device falls through to the server.
        assertEquals(4, repository.getAudio(4)?.id)
    }
}
