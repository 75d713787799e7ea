package app.db

/**
 * Row of audio_availability: a book that has an audio version.
 */
data class AudioAvailabilityRecord(val bookId: Int)
