/*
 * Reads a text aloud sentence by sentence with Android TextToSpeech, and serves as the engine's
 * init listener, utterance listener and audio-focus listener. play turns a queue item's media id
 * into book and text ids, loads the text in a coroutine, strips its HTML, splits it into sentences
 * and seeks to the saved bookmark fraction. Each utterance id is the sentence index, so onDone
 * moves currentIndex on and speaks the next sentence until onCompleted fires. Focus changes pause,
 * duck or restore the music volume. stop and pause save progress as currentIndex divided by the
 * sentence count. All state changes go to the PlaybackCallback.
 */
package com.solranex.readaloud

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.Html
import android.text.TextUtils
import com.solranex.domain.bookmarks.LoadBookmarkUseCase
import com.solranex.domain.bookmarks.SaveBookmarksTextProgressParameters
import com.solranex.domain.bookmarks.SaveBookmarksTextProgressUseCase
import com.solranex.service.ReadAloudService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import app.state.getDataOrDefault
import text.LoadTextParameters
import text.LoadTextUseCase
import java.util.Locale
import java.util.regex.Pattern

class ReadAloudPlayback(
    private val service: ReadAloudService,
    private val coroutineScope: CoroutineScope,
    private val loadTextUseCase: LoadTextUseCase,
    private val loadBookmarkUseCase: LoadBookmarkUseCase,
    private val saveBookmarksTextProgressUseCase: SaveBookmarksTextProgressUseCase,
) :
    UtteranceProgressListener(),
    AudioManager.OnAudioFocusChangeListener,
    TextToSpeech.OnInitListener {
    private val tts: TextToSpeech
    /**
     * PlaybackStateCompat constant; PLAYING is set only after tts.speak returns SUCCESS.
     */
    private var state = PlaybackStateCompat.STATE_NONE
    private var callback: PlaybackCallback? = null
    // 0: no focus and can't duck, 1: no focus but can duck, 2: focused
    private var audioFocusState: Int = 0
    /**
     * Replaced whole when a text loads; currentIndex indexes into it.
     */
    private var sentences = emptyList<String>()
    /**
     * Set by play and by a full focus loss while playing; applyFocusState clears it after speaking
     * the current sentence once focus is back.
     */
    private var resumeAfterFocus = false
    /**
     * Music volume from before the first duck; null when not ducked, so a repeated duck event does
     * not save the lowered level.
     */
    private var volumeBeforeDuck: Int? = null
    @Volatile
    private var currentIndex = 0
    /**
     * Set when speak fails before the engine is initialised; onInit clears it and speaks.
     */
    @Volatile private var pendingPlay = false
    @Volatile private var ttsReady = false
    /**
     * play compares against this to choose between resuming and reloading.
     */
    @Volatile private var lastMediaId: String? = null
    @Volatile private var textId: Int? = null
    /**
     * Both ids are parsed in prepareAsync; saveProgress does nothing while either is null.
     */
    @Volatile private var bookId: Int? = null
    private val audioManager: AudioManager =
        service.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /** Applies the new audio focus state to the current playback */
    private fun applyFocusState() {
        // Sets focus state 0 only stops speech that is playing, and it leaves resumeAfterFocus for
        // a later gain.
        if (audioFocusState == 0) {
            if (state == PlaybackStateCompat.STATE_PLAYING) {
                stop()
            }
        } else {
            if (audioFocusState == 1) {
                if (volumeBeforeDuck == null) {
                    volumeBeforeDuck = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                }
                // Ducks to a fifth of the maximum, truncated: a maximum of 15 gives 15 * 0.2 = 3.
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.2f).toInt(),
                    0
                )
            } else {
                // On full focus the saved volume is restored and cleared, so the next duck
                // captures it again.
                volumeBeforeDuck?.let {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, it, 0)
                }
                volumeBeforeDuck = null
            }

            // Resumes on ducked focus (1) as well as full focus (2).
            if (resumeAfterFocus) {
                speakCurrentSentence()
                resumeAfterFocus = false
            }
        }
        callback?.onStateChanged(state)
    }

    private fun abandonFocus() {
        // Abandons only when focus is held; the state drops to 0 only if the request is granted.
        if (audioFocusState == 2 &&
            audioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audioFocusState = 0
        }
    }

    private fun clearPending() {

    }

    /**
     * Counts distinct non-space characters. "...." (length 4, one distinct) and "ha ha" (h and a)
     * count as trivial; strings of three characters or fewer, such as "Ok.", are always kept.
     */
    private fun isTrivialSentence(s: String): Boolean {
        val energy = s
            .replace(" ", "")
            .toCharArray().toList().toHashSet().size
        return energy <= 2 && s.length > 3
    }

    /**
     * Returns the saved fraction only when the bookmark belongs to this text; no bookmark, or one
     * for another text, starts at 0.
     */
    private suspend fun loadProgression(bookId: Int, textId: Int): Float {
        val bookmark = loadBookmarkUseCase(bookId).getDataOrDefault(null)

        return if (bookmark != null && bookmark.textId == textId) {
            bookmark.textProgress
        } else 0f
    }

    private fun prepareAsync(
        prevMediaId: String,
        onSuccess: Function0<Unit>,
        onError: Function0<Unit>
    ) {
        // The ids are stored even when null, so a bad id also stops saveProgress from writing.
        val finalBookId = ReadAloudService.parseBookId(prevMediaId)
        bookId = finalBookId
        val finalTextId = ReadAloudService.parseTrackId(prevMediaId)
        textId = finalTextId

        if (finalBookId != null && finalTextId != null) {
            coroutineScope.launch {
                val text = loadTextUseCase(
                    LoadTextParameters(finalTextId)
                ).getDataOrDefault(null)

                if (text == null) {
                    onError()
                    return@launch
                }

                sentences = extractSentences(text.content)
                val progression = loadProgression(finalBookId, finalTextId)
                // Maps the fraction to an index: 40 sentences at 0.5 gives 20; at 1.0 it gives 40,
                // and speakCurrentSentence then reports completion at once.
                currentIndex = (sentences.size * progression).toInt()

                onSuccess()
            }
        } else {
            Logger.error("Can't extract book ID or text ID from $prevMediaId")
            onError()
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // Codes other than those listed leave audioFocusState as it is, but it is still reapplied
        // below.
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                audioFocusState = 2
            }
            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                audioFocusState = if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    1
                } else {
                    0
                }
                // Only a non-duckable loss during playback marks a resume; ducking keeps speaking
                // at the lower volume.
                if (state == PlaybackStateCompat.STATE_PLAYING && audioFocusState == 0) {
                    resumeAfterFocus = true
                }
            }
        }

        applyFocusState()
    }

    private fun extractSentences(content: String): List<String> {
        // A match starts at a non-space, non-terminator character and runs past any . ! ? that is
        // not followed by an optional quote and then whitespace or the end. "It costs 3.5 euros.
        // Then left." gives "It costs 3.5 euros." and "Then left.".
        val regex = "[^.!?\\s][^.!?]*(?:[.!?](?!['\"]?\\s|$)[^.!?]*)*[.!?]?['\"]?(?=\\s|\$)"
        val pattern = Pattern.compile(regex, Pattern.MULTILINE or Pattern.COMMENTS)
        val matcher = pattern.matcher(stripHtml(content))
        val sentenceList = mutableListOf<String>()

        while (matcher.find()) {
            val match = matcher.group()
            // A match may cross line breaks, so each line becomes its own sentence.
            sentenceList.addAll(match.split("\n"))
        }

        return sentenceList.filter { !isTrivialSentence(it) }
    }

    /**
     * Only hard=true stops and shuts down the engine, and after that this TextToSpeech instance
     * cannot speak again.
     */
    fun shutdownTts(hard: Boolean) {
        if (hard) {
            tts.stop()
            tts.shutdown()
        }
    }

    private fun stripHtml(html: String): String {
        // FROM_HTML_MODE_LEGACY needs API 24; older devices use the one-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Html.fromHtml(html).toString()
        }
    }

    override fun onDone(utteranceId: String?) {
        // The utterance id is the index as text, so parsing it tells which sentence finished; ids
        // that are not numbers are ignored.
        utteranceId?.toIntOrNull()?.let {
            val newIndex = it + 1
            currentIndex = newIndex
            speakCurrentSentence()
        }
    }

    override fun onError(utteranceId: String?) {
        Logger.debug("Error $utteranceId")
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            ttsReady = true
            // Speech asked for before initialisation was deferred through pendingPlay.
            if (pendingPlay) {
                pendingPlay = false
                speakCurrentSentence()
            }
        }
    }

    private fun saveProgress() {
        val bookId = bookId ?: return
        val textId = textId ?: return
        // No sentences loaded yet: nothing to save, the stored progress is kept.
        if (sentences.isEmpty()) return
        // 20 of 40 sentences saves 0.5, which loadProgression turns back into index 20; the save
        // runs in the background with no result checked.
        val progress = currentIndex / sentences.size.toFloat()

        Logger.debug("ReadAloud saving state bookId=$bookId textId=$textId progress=$progress")

        coroutineScope.launch {
            saveBookmarksTextProgressUseCase(
                SaveBookmarksTextProgressParameters(
                    bookId,
                    textId,
                    progress
                )
            )
        }
    }

    override fun onStart(utteranceId: String?) {
        Logger.debug("Started $utteranceId")
    }

    /**
     * Null once the index has passed the last sentence.
     */
    val currentSentence: String?
        get() = if (sentences.size > currentIndex) sentences[currentIndex] else null
    /** Return the current state of the player. */
    fun getState(): Int {
        return state
    }
    /**
     * Asks the engine directly, so it can differ from getState().
     */
    val isPlaying: Boolean
        get() = tts.isSpeaking
    /**
     * Always -1; sentence playback has no stream position.
     */
    val currentStreamPosition: Long
        get() = -1

    /**
     * Stops speaking, gives up the audio focus, marks the playback as paused and saves the progress
     */
    fun stop() {
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            if (tts.isSpeaking) {
                tts.stop()
            }
            shutdownTts(false)
            abandonFocus()
        }

        // Becomes PAUSED even if it was not playing, so a later play with the same media id
        // resumes at currentIndex without reloading.
        state = PlaybackStateCompat.STATE_PAUSED
        callback?.onStateChanged(PlaybackStateCompat.STATE_PAUSED)
        release()
        saveProgress()
    }

    fun release() {

    }

    private fun speakCurrentSentence() {
        // An index at or past the end means the text is finished and is reported as completion.
        if (currentIndex < sentences.size) {
            val sentence = sentences[currentIndex]
            val utteranceId = currentIndex.toString()
            // QUEUE_FLUSH drops anything still queued, so only one sentence is ever pending.
            val result = tts.speak(sentence, TextToSpeech.QUEUE_FLUSH, null, utteranceId)

            if (result == TextToSpeech.SUCCESS) {
                state = PlaybackStateCompat.STATE_PLAYING
                callback?.onStateChanged(state)
            } else if (!ttsReady) {
                // The engine is not bound yet; onInit speaks this sentence.
                pendingPlay = true
            }
        } else {
            callback?.onCompleted()
        }
    }

    /**
     * Same media while PAUSED resumes in place. Any other non-null media id sets the optional
     * "language" extra as the engine locale, goes to BUFFERING and loads; success speaks and
     * failure reports STOPPED.
     */
    fun play(item: MediaSessionCompat.QueueItem) {
        resumeAfterFocus = true
        clearPending()

        val mediaId = item.description.mediaId
        // TextUtils.equals treats two nulls as equal.
        val mediaHasChanged = !TextUtils.equals(mediaId, lastMediaId)
        if (state == PlaybackStateCompat.STATE_PAUSED && !mediaHasChanged) {
            applyFocusState()
            speakCurrentSentence()
        } else if (mediaId != null) {
            state = PlaybackStateCompat.STATE_STOPPED
            shutdownTts(false)

            val currentLanguage = item.description.extras?.getString("language")

            currentLanguage?.let {
                tts.language = Locale(it)
            }

            state = PlaybackStateCompat.STATE_BUFFERING
            prepareAsync(mediaId, object : Function0<Unit> {
                override fun invoke() {
                    speakCurrentSentence()
                }
            }, object : Function0<Unit> {
                override fun invoke() {
                    state = PlaybackStateCompat.STATE_STOPPED
                    callback?.onStateChanged(state)
                }
            })
        }
        // Updated even when mediaId is null or loading is still in progress.
        lastMediaId = mediaId
    }

    fun setCallback(callback: PlaybackCallback) {
        this.callback = callback
    }

    /**
     * Reports STOPPED but leaves the state field unchanged; if it was PLAYING, the next play
     * reloads the text and seeks to the progress saved here.
     */
    fun pause(force: Boolean) {
        saveProgress()

        callback?.onStateChanged(PlaybackStateCompat.STATE_STOPPED)
        tts.stop()
        shutdownTts(false)
    }

    /**
     * Every notification is skipped until setCallback is called.
     */
    interface PlaybackCallback {
        /** Called when all sentences have been spoken. */
        fun onCompleted()

        /** on Playback status changed */
        fun onStateChanged(state: Int)
    }

    companion object {}

    init {
        // Initialisation finishes later in onInit. The listener set here drives the sentence chain
        // through onDone.
        tts = TextToSpeech(service.applicationContext, this)
        tts.setOnUtteranceProgressListener(this)
    }
}
