package com.solranex.domain.audio.audiolibrary

import app.audiolibrary.AudioLibrarySuggestionRepository
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Whether the suggestion to add the book to the library was already shown.
 */
class AudioLibrarySuggestionUseCase @Inject constructor(
    private val audioLibrarySuggestionRepository: AudioLibrarySuggestionRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<AudioLibrarySuggestionParameters, Boolean>(ioDispatcher) {

    override fun execute(parameters: AudioLibrarySuggestionParameters): Boolean =
        audioLibrarySuggestionRepository.getSuggestion(parameters.bookId)?.shown == true
}
