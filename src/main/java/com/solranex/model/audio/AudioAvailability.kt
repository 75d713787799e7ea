/*
 * Marks a single book, by id, as having audio.
 */
package com.solranex.model.audio

data class AudioAvailability(
    val bookId: Int
)
