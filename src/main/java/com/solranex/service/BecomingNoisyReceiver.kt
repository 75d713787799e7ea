/*
 * Pauses playback of a media session whenever audio is about to become noisy, for example when
 * headphones disconnect. The owner pairs register and unregister calls, and the receiver turns the
 * broadcast into a pause through a controller bound to the session token.
 */
package com.solranex.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat

internal class BecomingNoisyReceiver(
    private val context: Context,
    sessionToken: MediaSessionCompat.Token
) : BroadcastReceiver() {

    private val intentFilter: IntentFilter =
        IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)

    /**
     * Guards both calls so that repeated register or unregister calls do nothing, since
     * unregistering a receiver that is not registered throws.
     */
    private var registered = false
    private val mediaController: MediaControllerCompat =
        MediaControllerCompat(context, sessionToken)

    fun register() {
        if (!registered) {
            context.registerReceiver(this, intentFilter)
            registered = true
        }
    }

    fun unregister() {
        if (registered) {
            context.unregisterReceiver(this)
            registered = false
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
            mediaController.transportControls.pause()
        }
    }
}
