package audiosessions

/**
 * One listening session of an audiobook chapter; createdAt and endedAt are epoch milliseconds and
 * endedAt stays null while the session runs.
 */
data class ReadingHistoryEntity(
    val audioId: Int,
    val bookId: Int,
    val chapterId: Int,
    val createdAt: Long,
    val localDuration: Int,
    val sessionIndex: Int?,
    val endedAt: Long?
)
