/*
 * Copies a stored audio library suggestion's book id and shown flag into its entity.
 */
package app.auth

import app.audiolibrary.AudioLibrarySuggestionEntity
import app.db.AudioLibrarySuggestion
import javax.inject.Inject

class ArtistMapper @Inject constructor() {
  fun toEntity(item: AudioLibrarySuggestion) = AudioLibrarySuggestionEntity(
    bookId = item.bookId,
    shown = item.shown
  )
}
