/*
 * Immutable settings holding a string whitelist plus flags for replaceMain and text zoom.
 */
package com.solranex.model

data class WebViewConfig(
    val whitelist: List<String>,
    val replaceMain: Boolean,
    val textZoomEnabled: Boolean
)
