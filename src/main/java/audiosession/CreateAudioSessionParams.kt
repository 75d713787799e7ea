package audiosession

import org.threeten.bp.Instant

/**
 * A listening session that starts on one track of a book.
 */
data class CreateAudioSessionParams(val bookId: Int, val textId: Int, val audioId: Int, val startedAt: Instant)
