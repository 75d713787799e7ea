package app.db

/**
 * Row of audio_library_suggestion: whether the add-to-library suggestion was shown for a book.
 */
data class AudioLibrarySuggestion(
    val bookId: Int,
    val shown: Boolean
)
