/*
 * Contract for fetching a book's suggestion and storing its shown flag.
 */
package app.audiolibrary

interface AudioLibrarySuggestionRepository {
    fun getSuggestion(bookId: Int): AudioLibrarySuggestionEntity?
    fun createSuggestion(bookId: Int, isShown: Boolean)
}
