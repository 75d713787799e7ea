/*
 * Carries the book id that selects which audio tracks to load.
 */
package com.solranex.domain.audio.audiotracks

data class LoadAndObserveAudioTracksParameters(
    val bookId: Int
)
