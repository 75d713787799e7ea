package com.solranex.domain.audio.audiolibrary

/**
 * Book whose library suggestion has been shown.
 */
data class AudioLibrarySuggestionShowParams(val bookId: Int)
