/*
 * Calls the remote audio artist API and turns its responses into AudioArtistEntity values through
 * the mapper. Each request is executed in place, and its response is checked for success before
 * its body is used. A failed response or an empty body becomes an empty list for queries, while a
 * failed follow lookup throws.
 */
package artist

import com.solranex.data.api.features.audio.AudioArtistApi
import app.auth.AudioEntityMapper
import javax.inject.Inject

class ApiAudioArtistDataSource @Inject constructor(
    private val audioArtistApi: AudioArtistApi,
    private val audioArtistMapper: AudioEntityMapper
) : AudioArtistDataSource {

    override fun clearArtists() {
        TODO("Not yet implemented")
    }

    override fun deleteArtistsWithBookId(bookId: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Only the first element of the response body is read, so any later entries in the list have
     * no effect on the answer.
     */
    override fun isArtistFollowed(bookId: Int): Boolean {
        val result = audioArtistApi.isArtistFollowed(bookId).execute()
        if (result.isSuccessful) {
            val isFollowed = result.body()?.firstOrNull()
            if (isFollowed != null) {
                return isFollowed.followed
            }
        }
        // An unsuccessful or empty response has no answer to give
        throw  IllegalStateException()
    }

    override fun saveArtist(artist: AudioArtistEntity) {
        TODO("Not yet implemented")
    }

    /**
     * An empty id list returns at once without a request; otherwise the ids are spread as varargs,
     * so [3, 7] is sent as getArtists(3, 7).
     */
    override fun getArtists(artistsIds: List<Int>): List<AudioArtistEntity> {
        return if (artistsIds.isNotEmpty()) {
            val result = audioArtistApi.getArtists(*artistsIds.toIntArray()).execute()
            if (result.isSuccessful) {
                // A successful response with a null body also gives an empty list, so callers see
                // the same result for failure and for no artists.
                result.body()?.map {
                    audioArtistMapper.toEntity(it)
                } ?: emptyList()
            } else {
                emptyList()
            }
        } else {
            emptyList()
        }
    }

    /**
     * bookId is handed to the mapper so each entity carries the book it was fetched for.
     */
    override fun getArtistsWithBookId(bookId: Int): List<AudioArtistEntity> {
        val result = audioArtistApi.getArtistsWithBookId(bookId).execute()
        return if (result.isSuccessful) {
            result.body()?.map {
                audioArtistMapper.toEntity(it, bookId)
            } ?: emptyList()
        } else {
            emptyList()
        }
    }

    /**
     * The response is discarded; nothing about its outcome reaches the caller.
     */
    override fun setArtistFollowed(bookId: Int, followed: Boolean) {
        audioArtistApi.setArtistFollowed(bookId, followed).execute()
    }
}
