package artist

import javax.inject.Inject

/**
 * Both parameters share one type, so swapping them at injection would swap the network and cache
 * roles.
 */
class CombinedAudioArtistRepository @Inject constructor(
    private val apiDataSource: AudioArtistDataSource,
    private val daoDataSource: AudioArtistDataSource
) : AudioArtistRepository {

    override fun clearArtists() {
        daoDataSource.clearArtists()
    }

    override fun getArtists(
        bookId: Int,
        artistsIds: List<Int>,
        fromApi: Boolean
    ): List<AudioArtistEntity> {
        return if (!fromApi) {
            daoDataSource.getArtists(artistsIds)
        } else {
            // Cache the fetched artists locally, then read them back from the cache
            apiDataSource.getArtists(artistsIds).forEach {
                daoDataSource.saveArtist(it)
            }
            // A failed fetch yields nothing to save, so previously cached artists are still
            // returned.
            daoDataSource.getArtists(artistsIds)
        }
    }

    override fun isArtistFollowed(bookId: Int, fromApi: Boolean): Boolean {
        return if (!fromApi) {
            daoDataSource.isArtistFollowed(bookId)
        } else {
            // The API source throws IllegalStateException when it has no answer; it propagates to
            // the caller.
            apiDataSource.isArtistFollowed(bookId)
        }
    }

    override fun getArtistsWithBookId(
        bookId: Int,
        fromApi: Boolean
    ): List<AudioArtistEntity> {
        return if (!fromApi) {
            daoDataSource.getArtistsWithBookId(bookId)
        } else {
            // Replace the cached artists of this book with the fetched ones
            val artists = apiDataSource.getArtistsWithBookId(bookId)
            // A failed fetch gives an empty list, so this book's cached artists are kept and
            // returned.
            if (artists.isNotEmpty()) {
                daoDataSource.deleteArtistsWithBookId(bookId)
            }
            artists.forEach {
                daoDataSource.saveArtist(it)
            }
            daoDataSource.getArtistsWithBookId(bookId)
        }
    }

    override fun setArtistFollowed(bookId: Int, followed: Boolean) {
        // If the API call throws, the cache is left unchanged.
        apiDataSource.setArtistFollowed(bookId, followed)
        daoDataSource.setArtistFollowed(bookId, followed)
    }

}
