/*
 * Converts MediaMetadataCompat items into ExoPlayer HLS media sources, each tagged with its
 * description, and chains a list of them into one concatenated source in list order.
 */
package com.solranex.util

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_URI
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ShuffleOrder

fun List<MediaMetadataCompat>.toConcatenatedSource(dataSourceFactory: DataSource.Factory): ConcatenatingMediaSource {
        // Arguments mean not atomic, lazy preparation of child sources, and a shuffle order that
        // starts at length 0 and grows as sources are added; an empty list gives an empty source.
        val concatenatedSource = ConcatenatingMediaSource(false, true, ShuffleOrder.DefaultShuffleOrder(0))
        forEach { metadata ->
            concatenatedSource.addMediaSource(metadata.toHlsMediaSource(dataSourceFactory))
        }
        return concatenatedSource
    }

    fun MediaMetadataCompat.toHlsMediaSource(dataSourceFactory: DataSource.Factory): MediaSource {
        val hlsMediaSource = HlsMediaSource.Factory(dataSourceFactory)

        // Copy the metadata bundle into the description extras, if there are any
        description.extras?.putAll(bundle)

        // The description, carrying the copied metadata, becomes the tag so that playback code can
        // recover it from the current source.
        return hlsMediaSource
                .setTag(description)
                .setAllowChunklessPreparation(true)
                .setExtractorFactory(DefaultHlsExtractorFactory(9, false))
                .createMediaSource(UriUtils.parseUri(getString(METADATA_KEY_MEDIA_URI)))
    }
