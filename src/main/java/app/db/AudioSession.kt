package app.db

/**
 * Row of audio_session: one listening span; endedAt stays null while it runs. An id of 0 lets the
 * database pick one.
 */
data class AudioSession(
    val id: Int,
    val bookId: Int,
    val audioId: Int,
    val textId: Int,
    val duration: Int,
    val startedAt: Long,
    val endedAt: Long?
)
