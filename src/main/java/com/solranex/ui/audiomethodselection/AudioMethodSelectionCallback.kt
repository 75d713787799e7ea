/*
 * Reports the chosen audio method and whether that choice was saved.
 */
package com.solranex.ui.audiomethodselection

interface AudioMethodSelectionCallback {
    fun onTextToSpeechSelected(autoSelection: Boolean)
    fun onAudioPlayerSelected(autoSelection: Boolean)
}
