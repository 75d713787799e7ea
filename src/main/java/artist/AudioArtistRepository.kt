/*
 * Artist access with a fromApi switch between remote and local data; lists default to local, while
 * the follow check defaults to the API.
 */
package artist

interface AudioArtistRepository {

    fun clearArtists()
    fun getArtists(
        bookId: Int,
        artistsIds: List<Int>,
        fromApi: Boolean = false
    ): List<AudioArtistEntity>

    fun getArtistsWithBookId(
        bookId: Int,
        fromApi: Boolean = false
    ): List<AudioArtistEntity>

    fun isArtistFollowed(bookId: Int, fromApi: Boolean = true): Boolean

    fun setArtistFollowed(bookId: Int, followed: Boolean)
}
