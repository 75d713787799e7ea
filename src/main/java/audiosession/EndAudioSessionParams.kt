package audiosession

import org.threeten.bp.Instant

/**
 * Ends a listening session after the given seconds of listening.
 */
data class EndAudioSessionParams(val sessionId: Int, val seconds: Int, val endedAt: Instant)
