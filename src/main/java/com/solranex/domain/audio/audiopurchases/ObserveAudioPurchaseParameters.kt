/*
 * Holds the id of the book whose purchase ObserveAudioPurchaseUseCase watches.
 */
package com.solranex.domain.audio.audiopurchases

data class ObserveAudioPurchaseParameters(val bookId: Int)
