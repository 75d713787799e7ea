/*
 * Implemented by a parent fragment to learn that the user confirmed the suggestion.
 */
package com.solranex.ui.audioplayerlibrarysuggestion

interface LibrarySuggestionListener {
    fun onSuggestionConfirmed()
}
