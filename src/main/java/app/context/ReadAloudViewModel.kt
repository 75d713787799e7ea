/*
 * Bridges the UI to ReadAloudService through a MediaBrowserCompat connection and a
 * MediaControllerCompat. Controller callbacks post playback state and metadata into LiveData, and
 * observers registered in init pair each new value with the latest of the other and call
 * updateSentence. updateSentence sets the play/pause icon and publishes a (chapter, sentence)
 * pair, which in turn feeds the current-chapter LiveData. prepareReadAloud must run first, because
 * it stores the ids that onConnected and playSentence use. Since observeForever is used, the
 * instance must be created on the main thread.
 */
package app.context

import android.app.Application
import android.content.ComponentName
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.arch.core.util.Function
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.solranex.R
import com.solranex.audio.emptyMetadata
import com.solranex.audio.emptyPlaybackState
import com.solranex.service.ReadAloudService
import com.solranex.util.setIfChanged
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReadAloudViewModel @Inject constructor(application: Application) :
    AndroidViewModel(application), ReadAloudController {

    /**
     * Book id from the last prepareReadAloud; playSentence does nothing while it is null.
     */
    private var startIndex: Int? = null
    /**
     * Read by onConnected, so a prepare issued before the connection completes still takes effect.
     */
    private var mediaId: String? = null
    /**
     * Assigned in onConnected, so it is initialized whenever mediaBrowser.isConnected is true; the
     * connected checks in pause and play rely on this.
     */
    private lateinit var mediaController: MediaControllerCompat
    private val sentenceLiveData = MutableLiveData<Pair<Int?/*chapterId*/, String /*sentenceId*/>>()
    private val bookIdLiveData = MutableLiveData<Int?>()
    private val iconLiveData = MutableLiveData<Int>().apply { value = R.drawable.ic_listen }

    /**
     * Seeded with empty defaults so each observer later finds a non-null partner value; until the
     * posted values land, the let guards skip updateSentence.
     */
    private val playbackStateLiveData = MutableLiveData<PlaybackStateCompat>().apply {
        postValue(emptyPlaybackState)
    }
    private val metadataLiveData = MutableLiveData<MediaMetadataCompat>().apply {
        postValue(emptyMetadata)
    }

    private val sentenceObserver = Observer<Pair<Int?, String>> {
        onSentenceObserved(it)
    }
    private val playbackStateObserver = Observer<PlaybackStateCompat> {
        onPlaybackStateObserved(it)
    }
    private val metadataObserver = Observer<MediaMetadataCompat> {
        onMetadataObserved(it)
    }

    private fun onMetadataObserved(metadata: MediaMetadataCompat) {
        playbackStateLiveData.value?.let { playbackState ->
            updateSentence(playbackState, metadata)
        }
    }

    private fun onPlaybackStateObserved(playbackState: PlaybackStateCompat) {
        metadataLiveData.value?.let { metadata ->
            updateSentence(playbackState, metadata)
        }
    }

    /**
     * Copies the chapter id of each published pair, null included, into bookIdLiveData, which
     * getCurrentChapter exposes.
     */
    private fun onSentenceObserved(pair: Pair<Int?, String>) {
        setIfChanged(bookIdLiveData, pair.first)
    }

    private val isPlayingLiveData = playbackStateLiveData.map(PlaybackActiveMapper()::apply)

    private val subscriptionCallback = ReadAloudSubscriptionCallback()

    private val controllerCallback = MediaControllerCallback()

    /**
     * Detaches the old controller so that a reconnect does not leave two controllers feeding the
     * LiveData.
     */
    private fun releaseController() {
        if (::mediaController.isInitialized) mediaController.unregisterCallback(controllerCallback)
    }

    // Updates the play/pause icon and publishes the current sentence of the playing item.
    private fun updateSentence(playbackState: PlaybackStateCompat, metadata: MediaMetadataCompat) {
        if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
            setIfChanged(iconLiveData, R.drawable.ic_pause)
        } else {
            setIfChanged(iconLiveData, R.drawable.ic_listen)
        }
        // Publishes only when the media id parses as an Int and the state extras carry
        // sentence_index. For example, media id "12" with sentence_index "3" posts (12, "3"),
        // while a non-numeric media id posts nothing but still updates the icon.
        metadata.description.mediaId?.toIntOrNull()?.let { chapterId ->
            playbackState.extras?.getString("sentence_index")?.let { sentence ->
                sentenceLiveData.postValue(chapterId to sentence)
            }
        }
    }

    private val mediaBrowser: MediaBrowserCompat = MediaBrowserCompat(
        application,
        ComponentName(application, ReadAloudService::class.java),
        object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {
                // Each connection gets a fresh controller built from the new session token, and
                // then the pending mediaId, if any, is subscribed and prepared.
                releaseController()
                mediaController = MediaControllerCompat(
                    application,
                    mediaBrowser.sessionToken
                ).apply { registerCallback(controllerCallback) }
                mediaId?.let { mediaId ->
                    mediaBrowser.subscribe(mediaId, subscriptionCallback)
                    mediaController.transportControls.prepareFromMediaId(mediaId, null)
                }
            }

            override fun onConnectionFailed() {
                super.onConnectionFailed()
            }
        },
        null
    )

    init {
        getSentenceLiveData().observeForever(sentenceObserver)
        playbackStateLiveData.observeForever(playbackStateObserver)
        metadataLiveData.observeForever(metadataObserver)
    }

    override fun getCurrentChapter(): LiveData<Int?> = bookIdLiveData

    override fun getListenIcon(): LiveData<Int> = iconLiveData

    /**
     * When not connected, this only connects and leaves the preparing of the stored id to
     * onConnected. When already connected, it subscribes and prepares at once.
     */
    override fun prepareReadAloud(bookId: Int, chapterId: Int?) {
        startIndex = bookId
        mediaId =
            ReadAloudService.buildMediaId(chapterId?.toString(), "__BY_BOOK__", bookId.toString())
        if(!mediaBrowser.isConnected)
            // connect throws IllegalStateException when the browser is not disconnected, for
            // example while connecting; that case is ignored and the pending onConnected uses the
            // new mediaId.
            try {
                mediaBrowser.connect()
            } catch (e: IllegalStateException) {}
        else
            mediaId?.let { mediaId ->
                mediaBrowser.subscribe(mediaId, subscriptionCallback)
                mediaController.transportControls.prepareFromMediaId(mediaId, null)
            }
    }

    override fun pauseReadAloud() {
        if (mediaBrowser.isConnected) {
            mediaController.transportControls.pause()
        }
    }

    override fun playSentence(sentenceId: Int, timeSec: Float) {
        // The sentence id fills the slot that prepareReadAloud gives to the chapter id.
        startIndex?.let {
            if (mediaBrowser.isConnected)
                mediaController.transportControls.playFromMediaId(
                    ReadAloudService.buildMediaId(
                        sentenceId.toString(), "__BY_BOOK__", it.toString()
                    ),
                    null
                )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Observers go first, so that no further state reaches updateSentence while the controller
        // and browser are torn down.
        getSentenceLiveData().removeObserver(sentenceObserver)
        playbackStateLiveData.removeObserver(playbackStateObserver)
        metadataLiveData.removeObserver(metadataObserver)
        releaseController()
        mediaBrowser.disconnect()
    }

    /**
     * Returns false before any playback state has been delivered.
     */
    override fun isReadingAloud(): Boolean =
        playbackStateLiveData.value?.let {
            it.state == PlaybackStateCompat.STATE_PLAYING || it.state == PlaybackStateCompat.STATE_BUFFERING
        } ?: false

    override fun getSentenceLiveData(): LiveData<Pair<Int?/*chapterId*/, String /*sentenceId*/>> = sentenceLiveData

    private inner class MediaControllerCallback : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            // A null is replaced by the empty default, so the pair of values never reverts to null
            // and updateSentence keeps running.
            metadataLiveData.postValue(metadata ?: emptyMetadata)
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            playbackStateLiveData.postValue(state ?: emptyPlaybackState)
        }
    }

    /**
     * Loaded children are discarded; the object only serves as the callback for the subscribe
     * calls.
     */
    class ReadAloudSubscriptionCallback : MediaBrowserCompat.SubscriptionCallback() {
        override fun onChildrenLoaded(
            parentId: String,
            children: MutableList<MediaBrowserCompat.MediaItem>
        ) = Unit
    }

    /**
     * Applies the same playing-or-buffering test as isReadingAloud.
     */
    class PlaybackActiveMapper : Function<PlaybackStateCompat, Boolean> {
        override fun apply(input: PlaybackStateCompat): Boolean = (input.state == PlaybackStateCompat.STATE_PLAYING ||
                input.state == PlaybackStateCompat.STATE_BUFFERING)
    }
}
