/*
 * Names the book whose downloads cancelDownloads is asked to stop.
 */
package com.solranex.domain.audio.audiodownloads

data class StopAudioDownloadsParameters(val bookId: Int)
