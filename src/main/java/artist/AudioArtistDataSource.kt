/*
 * Shared contract that both the API-backed and the database-backed artist sources implement, keyed
 * by artist id or book id.
 */
package artist

interface AudioArtistDataSource {

    fun clearArtists()
    fun deleteArtistsWithBookId(bookId: Int)
    fun isArtistFollowed(bookId: Int): Boolean
    fun saveArtist(artist: AudioArtistEntity)
    fun getArtists(artistsIds: List<Int>): List<AudioArtistEntity>
    fun getArtistsWithBookId(bookId: Int): List<AudioArtistEntity>
    fun setArtistFollowed(bookId: Int, followed: Boolean)
}
