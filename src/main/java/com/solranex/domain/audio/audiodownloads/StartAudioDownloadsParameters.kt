package com.solranex.domain.audio.audiodownloads

/**
 * Book whose playable tracks are all downloaded.
 */
data class StartAudioDownloadsParameters(val bookId: Int)
