/*
 * Connects to the audio service's media session as soon as an instance is built, and keeps two
 * LiveData values in step with it. When the browser connects, MediaBrowserConnectionCallback
 * creates the media controller and registers MediaControllerCallback, which posts its updates to
 * playbackState and nowPlaying; until then both hold the empty state and metadata. isConnected
 * follows the connection callbacks, while sendCommandWithCallback checks the browser itself.
 * Controls and commands go through the controller, which exists only after the first connect.
 */
package com.solranex.audio

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MutableLiveData
import com.solranex.service.AudioPlayerService

/**
 * The app's link to [AudioPlayerService]: connects to its media session and mirrors the session's
 * playback state and current track, and hands the screens its transport controls and commands.
 */
class AudioPlayerConnection(
    context: Context,
    serviceComponent: ComponentName = ComponentName(context, AudioPlayerService::class.java)
) {
    /**
     * Set true in onConnected and false when the connection is suspended, fails or the session is
     * destroyed; only this class writes it.
     */
    var isConnected = false
        private set

    val playbackState = MutableLiveData<PlaybackStateCompat>().apply { value = emptyPlaybackState }
    val nowPlaying = MutableLiveData<MediaMetadataCompat>().apply { value = emptyMetadata }

    /**
     * Reading this before onConnected has run throws, because mediaController is lateinit and is
     * set only there.
     */
    val transportControls: MediaControllerCompat.TransportControls
        get() = mediaController.transportControls

    private lateinit var mediaController: MediaControllerCompat

    /**
     * Must be declared before mediaBrowser, because initializers run top to bottom; declared
     * later, it would be null when the browser constructor gets it, and that browser starts
     * connecting at once.
     */
    private val mediaBrowserConnectionCallback = MediaBrowserConnectionCallback(context)
    private val mediaBrowser = MediaBrowserCompat(context, serviceComponent, mediaBrowserConnectionCallback, null)
        .apply { connect() }

    fun sendCommand(command: String, parameters: Bundle?) =
        sendCommandWithCallback(command, parameters) { _, _ -> }

    /**
     * Sends a custom command to the service and hands its answer to [resultCallback]; answers
     * false, sending nothing, while not connected.
     */
    fun sendCommandWithCallback(
        command: String,
        parameters: Bundle?,
        resultCallback: (Int, Bundle?) -> Unit
    ): Boolean = if (mediaBrowser.isConnected) {
        // The receiver's handler uses the main looper, so resultCallback runs on the main thread
        // whatever thread sent the command.
        mediaController.sendCommand(command, parameters, object : ResultReceiver(Handler(Looper.getMainLooper())) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                resultCallback(resultCode, resultData)
            }
        })
        true
    } else {
        false
    }

    private inner class MediaBrowserConnectionCallback(private val context: Context) :
        MediaBrowserCompat.ConnectionCallback() {

        override fun onConnected() {
            mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken).apply {
                registerCallback(MediaControllerCallback())
            }
            isConnected = true
        }

        override fun onConnectionSuspended() {
            isConnected = false
        }

        override fun onConnectionFailed() {
            isConnected = false
        }
    }

    private inner class MediaControllerCallback : MediaControllerCompat.Callback() {

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            // Uses postValue because the callback may come on another thread; a null state is
            // replaced by the empty one, so observers get that rather than null.
            playbackState.postValue(state ?: emptyPlaybackState)
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            nowPlaying.postValue(metadata ?: emptyMetadata)
        }

        /** The service went away: the connection counts as lost. */
        override fun onSessionDestroyed() {
            mediaBrowserConnectionCallback.onConnectionSuspended()
        }
    }
}
