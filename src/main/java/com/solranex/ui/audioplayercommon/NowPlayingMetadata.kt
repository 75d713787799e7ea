/*
 * Holds read-only details of one track, including author, artist, book, cover, duration and
 * access, which AudioPlayerControls publishes through getMetadata.
 */
package com.solranex.ui.audioplayercommon

import android.net.Uri

data class NowPlayingMetadata(
    val id: Int,
    val author: String,
    val authorId: Int,
    val artistId: Int,
    val artist: String,
    val title: String,
    val book: String,
    val bookId: Int,
    val coverUri: Uri,
    val duration: Long,
    val textId: Int,
    val index: Int,
    val access: Boolean,
    val downloadStatus: Long,
)
