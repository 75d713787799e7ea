/*
 * Describes one row of the audio contents list. Progress, status, downloading flag and action icon
 * are var and can change in place; all other fields are fixed once built.
 */
package com.solranex.ui.audioplayercontents

import com.solranex.model.audio.AudioTrack

data class AudioContentsItem(
    val id: Int,
    val title: String,
    val current: Boolean,
    val access: Boolean,
    val source: String,
    val duration: String,
    val bytesTotal: Long,
    val bytesDownloaded: Long,
    var downloadProgress: Int,
    var downloadStatus: AudioTrack.DownloadStatus,
    var downloading: Boolean,
    var actionIconResId: Int,
    val totalSizeOrNoAccessText:String
)
