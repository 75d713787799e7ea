package app.db

/**
 * Row of audio_artist: a narrator of an audiobook, stored once per book.
 */
data class AudioArtist(
    val id: Int,
    val bookId: Int,
    val name: String,
    val isFollowed: Boolean,
    val portraitUrl: String,
    val books: Int
)
