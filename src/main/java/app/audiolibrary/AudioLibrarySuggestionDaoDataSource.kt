/*
 * Reads and writes audio library suggestions through the DAO, turning rows into entities with the
 * mapper. Both methods catch every exception and log it. A failed read then returns null, and a
 * failed write leaves nothing stored without telling the caller.
 */
package app.audiolibrary

import app.db.AudioLibrarySuggestion
import app.db.AudioLibrarySuggestionAccess
import logging.Logger
import app.mapper.AudioLibrarySuggestionMapper

class AudioLibrarySuggestionDaoDataSource(
    private val audioLibrarySuggestionsDao: AudioLibrarySuggestionAccess,
    private val audioLibrarySuggestionsMapper: AudioLibrarySuggestionMapper
) : AudioLibrarySuggestionDataSource {

    override fun getSuggestion(bookId: Int): AudioLibrarySuggestionEntity? {
        return try {
            val suggestion = audioLibrarySuggestionsDao.getSuggestion(bookId)
            // A missing row returns null without calling the mapper.
            suggestion?.let { audioLibrarySuggestionsMapper.toEntity(it) }
        } catch (e: Exception) {
            Logger.e(e, "getSuggestion($bookId)")
            null
        }
    }

    override fun createSuggestion(bookId: Int, isShown: Boolean) {
        try {
            val suggestion = AudioLibrarySuggestion(bookId, isShown)
            audioLibrarySuggestionsDao.insertAudioLibrarySuggestion(suggestion)
        } catch (e: Exception) {
            Logger.e(e, "createAudioLibrarySuggestion($bookId, $isShown)")
        }
    }
}
