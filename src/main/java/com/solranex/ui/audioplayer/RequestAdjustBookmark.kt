/*
 * Bookmark payload: text id, track index and a fractional playback progress.
 */
package com.solranex.ui.audioplayer

data class RequestAdjustBookmark(val textId: Int, val index: Int, val progress: Float)
