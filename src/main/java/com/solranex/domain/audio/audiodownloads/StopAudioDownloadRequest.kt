package com.solranex.domain.audio.audiodownloads

/**
 * The track whose running download is stopped.
 */
data class StopAudioDownloadRequest(val audioId: Int)
