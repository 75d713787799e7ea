package com.solranex.service

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import r3.p0_2
import r3.z0_2
import w3.b_2

internal class QueueMediaDescriptionAdapter(
    mediaSession: MediaSessionCompat
) : b_2(
    mediaSession
) {

    private val window: z0_2.c_2 = z0_2.c_2()

    /**
     * The tag field b must hold a MediaDescriptionCompat, otherwise the cast throws. One window
     * object is reused across calls.
     */
    override fun u(player: p0_2, windowIndex: Int): MediaDescriptionCompat {
        return player.w().p(windowIndex, window, true).b as MediaDescriptionCompat
    }
}
