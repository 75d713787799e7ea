/*
 * Identifies a purchase by book id alone, so equality compares only bookId.
 */
package com.solranex.model.audio

data class AudioPurchase(
    val bookId: Int
)
