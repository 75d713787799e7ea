package com.solranex.util

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_URI
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.hls.c_2
import com.google.android.exoplayer2.upstream.DataSource
import j4.f0_2
import j4.i_2
import j4.q_2

/**
 * Each metadata item is converted to an HLS source in list order.
 */
fun List<MediaMetadataCompat>.toConcatenatedSource(dataSourceFactory: DataSource.Factory): i_2 {
        val concatenatedSource = i_2(false, true, f0_2.a_2(0))
        forEach { metadata ->
            concatenatedSource.F(metadata.toHlsMediaSource(dataSourceFactory))
        }
        return concatenatedSource
    }

    /**
     * The whole metadata bundle is written into the description extras themselves, so the
     * description object is modified in place.
     */
    fun MediaMetadataCompat.toHlsMediaSource(dataSourceFactory: DataSource.Factory): q_2 {
        val hlsMediaSource = HlsMediaSource.Factory(dataSourceFactory)

        // Copy the metadata bundle into the description extras, if there are any
        description.extras?.putAll(bundle)

        // A missing media URI becomes Uri.EMPTY rather than null.
        return hlsMediaSource
                .i(description)
                .e(true)
                .g(c_2(9, false))
                .createMediaSource(UriUtils.parseUri(getString(METADATA_KEY_MEDIA_URI)))
    }
