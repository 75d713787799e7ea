package com.solranex.data.features.audiopurchases

/**
 * A book whose audio version the user owns.
 */
data class AudioPurchaseEntity(val bookId: Int)
