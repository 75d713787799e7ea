/*
 * Connects a media session's prepare requests to ExoPlayer for tracks held by an AudioSource. Only
 * prepare or play by media id does work. It loads the source and finds the requested track. It
 * then queues every track of that track's album, ordered by track number, as one concatenated
 * source. Finally it prepares the player and seeks to the track at an optional offset. Other
 * prepare calls and custom commands do nothing.
 */
package com.solranex.audio

import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.solranex.util.toConcatenatedSource
import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

/**
 * Playback preparer for the media session: plays a track by its media id together with
 * the rest of its album.
 */
class BookPlaybackPreparer(
    private val audioSource: AudioSource,
    private val exoPlayer: ExoPlayer,
    private val dataSourceFactory: com.google.android.exoplayer2.upstream.DataSource.Factory
) : MediaSessionConnector.PlaybackPreparer {

    // Custom commands are not handled.
    override fun onCommand(
        player: Player,
        controlDispatcher: ControlDispatcher,
        command: String,
        extras: Bundle?,
        cb: ResultReceiver?
    ) = false

    // Supported prepare actions.
    override fun getSupportedPrepareActions(): Long {
        // Only the media-id actions are advertised, matching the single prepare method below that
        // does work.
        return PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
    }

    override fun onPrepare(playWhenReady: Boolean) = Unit

    // Queues the album of the requested track and seeks to that track.
    override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
        // Neither the Boolean that load returns nor the flag passed to the callback is read, and
        // the lookup runs only once the callback fires.
        audioSource.load {
            // Stored ids go through toInt().toString(), so a stored "007" matches a request for
            // "7".
            val itemToPlay: MediaMetadataCompat? = audioSource.find { item ->
                mediaId == item.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID).toInt().toString()
            }

            if (itemToPlay == null) {
                return@load
            }

            val queue = queueAlbumTracks(itemToPlay)
            val dataSource = queue.toConcatenatedSource(dataSourceFactory)

            // The index is taken from the same sorted list the concatenated source was built from.
            val itemIndex = queue.indexOf(itemToPlay)

            // The extra is read as seconds and scaled to milliseconds, so seek_to = 90 gives
            // 90000. Missing extras give 0.
            val seekPosition = (extras?.getLong(EXTRA_SEEK_TO) ?: 0L) * 1000

            // The seek is issued after prepare, so it targets the newly set queue.
            exoPlayer.prepare(dataSource)
            exoPlayer.seekTo(itemIndex, seekPosition)
        }
    }

    override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) = Unit

    override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) = Unit

    private fun queueAlbumTracks(metadata: MediaMetadataCompat) : List<MediaMetadataCompat> {
        // Albums match by string equality, so a track with no album only groups with other tracks
        // that have no album.
        val list = audioSource.filter { it.getString(MediaMetadataCompat.METADATA_KEY_ALBUM) == metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM) }
        return list.sortedWith(AlbumTrackComparator())
    }


    companion object {
        private const val EXTRA_SEEK_TO = "seek_to"
    }

    class AlbumTrackComparator() : Comparator<MediaMetadataCompat> {
        override fun compare(o1: MediaMetadataCompat, o2: MediaMetadataCompat): Int {
            // Tracks compare by track number alone, and sortedWith is stable, so equal numbers
            // keep their source order.
            return compareValues(o1.getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER), o2.getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER))
        }

    }
}
