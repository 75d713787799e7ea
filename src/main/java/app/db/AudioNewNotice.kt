package app.db

/**
 * Row of audio_new_notice: whether the user saw that a book got an audio version.
 */
data class AudioNewNotice(
    val bookId: Int,
    val shown: Boolean
)
