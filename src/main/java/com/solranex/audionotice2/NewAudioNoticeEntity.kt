package com.solranex.audionotice2

/**
 * Keyed by bookId; setShown changes the shown flag.
 */
data class NewAudioNoticeEntity(
        val bookId: Int,
        val shown: Boolean
)
