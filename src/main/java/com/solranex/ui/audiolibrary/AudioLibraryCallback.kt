/*
 * Callback the audio library fragment invokes on its parent when no downloaded books remain.
 */
package com.solranex.ui.audiolibrary

fun interface AudioLibraryCallback {
    fun onAudioLibraryClosed()
}
