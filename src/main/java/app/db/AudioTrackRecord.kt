package app.db

/**
 * Row of audio_track: one track of an audiobook and the chapter (textId) it reads.
 */
data class AudioTrackRecord(
    val id: Int,
    val bookId: Int,
    val textId: Int,
    val source: String,
    val index: Int,
    val hasAccess: Boolean,
    val duration: Long,
    val size: Long,
    val updatedAt: Long,
    val savedAt: Long,
    val artists: List<Int>
)
