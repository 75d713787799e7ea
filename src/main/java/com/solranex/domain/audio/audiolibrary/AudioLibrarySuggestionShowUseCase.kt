package com.solranex.domain.audio.audiolibrary

import app.audiolibrary.AudioLibrarySuggestionRepository
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Records that the library suggestion was shown for the book, so it is not shown again.
 */
class AudioLibrarySuggestionShowUseCase @Inject constructor(
    private val audioLibrarySuggestionRepository: AudioLibrarySuggestionRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<AudioLibrarySuggestionShowParams, Unit>(ioDispatcher) {

    override fun execute(parameters: AudioLibrarySuggestionShowParams) {
        audioLibrarySuggestionRepository.createSuggestion(parameters.bookId, true)
    }
}
