/*
 * Declares the storage operations for audio artists: saving one, looking them up by an id list or
 * by book, a per-book followed flag, and bulk deletion.
 */
package app.db

abstract class AudioArtistDaoBase {
    abstract fun saveArtist(artist: AudioArtist)
    abstract fun getArtists(artistIds: List<Int>): List<AudioArtist>
    abstract fun getArtistsWithBookId(bookId: Int): List<AudioArtist>
    /** True when a narrator of the book is followed. */
    abstract fun isArtistFollowed(bookId: Int): Boolean
    abstract fun setArtistFollowed(bookId: Int, followed: Boolean)
    abstract fun deleteArtistsWithBookId(bookId: Int)
    abstract fun deleteArtists()
}
