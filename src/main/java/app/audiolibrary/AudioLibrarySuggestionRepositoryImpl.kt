/*
 * One scoped instance that passes every call straight to the injected data source, adding no
 * caching or logic of its own, so its results and failures are that source's.
 */
package app.audiolibrary

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AudioLibrarySuggestionRepositoryImpl @Inject constructor(
    private val daoDataSource: AudioLibrarySuggestionDataSource
) : AudioLibrarySuggestionRepository {

    override fun getSuggestion(bookId: Int): AudioLibrarySuggestionEntity? {
        return daoDataSource.getSuggestion(bookId)
    }

    override fun createSuggestion(bookId: Int, isShown: Boolean) {
        daoDataSource.createSuggestion(bookId, isShown)
    }
}
