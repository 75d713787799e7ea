package audiosessions

/**
 * One listening session as the data layer moves it between the audio_session table and the
 * server; times are epoch seconds and endedAt stays null while the session runs.
 */
data class ReadingHistoryEntity(
    val audioId: Int,
    val bookId: Int,
    val chapterId: Int,
    val createdAt: Long,
    val localDuration: Int,
    val sessionIndex: Int?,
    val durationGlobal: Long,
    val endedAt: Long? = null
)
