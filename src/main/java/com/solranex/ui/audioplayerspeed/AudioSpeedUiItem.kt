/*
 * Holds one playback speed: a numeric value, its display label and title.
 */
package com.solranex.ui.audioplayerspeed

data class AudioSpeedUiItem(
    val value: Float,
    val displayValue: String,
    val title: String,
)
