package app.db

/**
 * Row of audio_purchase: a book whose audio version the user bought.
 */
data class AudioPurchaseRecord(val bookId: Int)
