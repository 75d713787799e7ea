package com.solranex.domain.audio.audiolibrary

/**
 * Book whose library suggestion is looked up.
 */
data class AudioLibrarySuggestionParameters(val bookId: Int)
