/*
 * Per-book record of whether the audio library suggestion was shown.
 */
package app.audiolibrary

data class AudioLibrarySuggestionEntity(
    val bookId: Int,
    val shown: Boolean
)
