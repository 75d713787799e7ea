/*
 * Tests the combined narrator repository and its follow use cases against two in-memory sources,
 * one standing for the server and one for the device. Setting a follow is expected to reach both
 * sources, and reading it to come from the server. A failed fetch is expected to fall back to the
 * narrators cached on the device.
 */
package artist

import app.state.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Following the narrator of an audiobook goes to the server and the device, and the
 * player's follow state is asked of the server.
 */
class ArtistFollowTest {

    /**
     * An in-memory source whose follow flags are keyed by book id; a book with no entry reads as
     * not followed.
     */
    private class Source : AudioArtistDataSource {
        val followed = mutableMapOf<Int, Boolean>()
        val artists = mutableListOf<AudioArtistEntity>()
        override fun clearArtists() = Unit
        override fun deleteArtistsWithBookId(bookId: Int) {
            artists.removeAll { it.bookId == bookId }
        }
        override fun isArtistFollowed(bookId: Int) = followed[bookId] == true
        override fun saveArtist(artist: AudioArtistEntity) {
            artists += artist
        }
        /**
         * Always returns an empty list, whatever ids are asked for.
         */
        override fun getArtists(artistsIds: List<Int>) = emptyList<AudioArtistEntity>()
        override fun getArtistsWithBookId(bookId: Int) = artists.filter { it.bookId == bookId }
        override fun setArtistFollowed(bookId: Int, followed: Boolean) {
            this.followed[bookId] = followed
        }
    }

    @Test
    fun followingANarratorReachesServerAndDevice() = runBlocking {
        val server = Source()
        val device = Source()
        val repository = CombinedAudioArtistRepository(server, device)
        // Unconfined runs the use case inside runBlocking's own coroutine, so no other thread is
        // needed.
        val isFollowed = IsArtistFollowedUseCase(repository, Dispatchers.Unconfined)
        val setFollowed = SetArtistFollowedUseCase(repository, Dispatchers.Unconfined)

        assertEquals(Result.Success(false), isFollowed(IsArtistFollowedParameters(31)))
        setFollowed(SetArtistFollowedUseCaseParameters(31, true))

        assertEquals(true, server.followed[31])
        assertEquals(true, device.followed[31])
        // Makes the server disagree with the device, so the next read shows which source answers.
        server.followed[31] = false
        // The follow state comes from the server.
        assertEquals(Result.Success(false), isFollowed(IsArtistFollowedParameters(31)))
    }

    @Test
    fun aFailedFetchKeepsTheBooksCachedNarrators() {
        val server = Source()
        val device = Source()
        // Only the device holds this narrator for book 31, and the expected result is exactly that
        // cached entry.
        val narrator = AudioArtistEntity(5, "Ada Reed", "", books = 2, bookId = 31)
        device.saveArtist(narrator)
        // the server answers nothing (a failed or empty response gives an empty list)
        assertEquals(listOf(narrator), CombinedAudioArtistRepository(server, device).getArtistsWithBookId(31, true))
    }
}
