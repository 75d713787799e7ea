/*
 * Contract to read and store the per-book add-to-library suggestion flag.
 */
package app.db

abstract class AudioLibrarySuggestionAccess {
    abstract fun getSuggestion(bookId: Int): AudioLibrarySuggestion?
    abstract fun insertAudioLibrarySuggestion(suggestion: AudioLibrarySuggestion)
}
