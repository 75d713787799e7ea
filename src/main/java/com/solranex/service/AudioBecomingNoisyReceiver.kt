/*
 * Pauses the media session whenever the system broadcasts that audio is becoming noisy, by sending
 * pause through a MediaControllerCompat built from the session token. The caller pairs register
 * and unregister, and a flag makes repeated calls of either harmless.
 */
package com.solranex.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat

private class AudioBecomingNoisyReceiver(
    private val context: Context,
    sessionToken: MediaSessionCompat.Token
) : BroadcastReceiver() {

    private val intentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
    private val mediaController = MediaControllerCompat(context, sessionToken)
    /**
     * Stops the receiver from being registered twice, and stops unregisterReceiver, which throws
     * for a receiver that is not registered, from being called.
     */
    private var registered = false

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
