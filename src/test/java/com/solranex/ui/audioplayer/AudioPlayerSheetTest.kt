package com.solranex.ui.audioplayer

import android.media.AudioManager
import android.media.MediaMetadata
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import android.view.MenuItem
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs
import android.os.Environment
import com.solranex.audio.AudioPlayerConnection
import com.solranex.service.AudioDownloadService
import android.media.session.MediaController
import org.robolectric.shadow.api.Shadow
import android.media.session.MediaSession
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.AudioPlayerBinding
import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.reader.ReaderActivity
import com.solranex.ui.reader.ReaderViewModel
import java.time.Duration
import java.util.IdentityHashMap
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The audio player, used through the reader's player sheet, opened from the main screen as the app opens a
 * book (code -13), with the player service bound as the system binds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [AudioPlayerSheetTest.Sessions::class,
    AudioPlayerSheetTest.Controllers::class, AudioPlayerSheetTest.Controls::class])
class AudioPlayerSheetTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    /**
     * Robolectric has no system media session service: a controller's commands reach the callback
     * of the session whose token it holds, on that callback's thread, as the system delivers them.
     */
    @Implements(MediaSession::class)
    class Sessions : ShadowMediaSession() {
        @RealObject lateinit var session: MediaSession

        @ForType(MediaSession::class)
        interface Real {
            @Direct fun setCallback(callback: MediaSession.Callback?, handler: Handler?)
            @Direct fun setMetadata(metadata: MediaMetadata?)
        }

        @Implementation
        fun setCallback(callback: MediaSession.Callback?, handler: Handler?) {
            reflector(Real::class.java, session).setCallback(callback, handler)
            callbacks[session.sessionToken] = callback?.let { it to (handler ?: Handler(Looper.getMainLooper())) }
        }

        /** The session's metadata reaches its controllers, as the system hands it on. */
        @Implementation
        fun setMetadata(metadata: MediaMetadata?) {
            reflector(Real::class.java, session).setMetadata(metadata)
            Controllers.sessionMetadata[session.sessionToken] = metadata
            Controllers.all.filter { it.sessionToken === session.sessionToken }.forEach {
                val shadow = Shadow.extract<ShadowMediaController>(it)
                shadow.setMetadata(metadata)
                shadow.callbacks.forEach { callback -> callback.onMetadataChanged(metadata) }
            }
        }

        companion object {
            val callbacks = IdentityHashMap<MediaSession.Token, Pair<MediaSession.Callback, Handler>?>()

            fun deliver(controller: MediaController, command: MediaSession.Callback.() -> Unit) {
                val (callback, handler) = callbacks[controller.sessionToken] ?: return
                handler.post { callback.command() }
            }
        }
    }

    @Implements(MediaController::class)
    class Controllers : ShadowMediaController() {
        @RealObject lateinit var controller: MediaController

        @Implementation
        override fun registerCallback(callback: MediaController.Callback, handler: Handler?) {
            super.registerCallback(callback, handler)
            all += controller
        }

        companion object {
            val all = mutableSetOf<MediaController>()
            val sessionMetadata = IdentityHashMap<MediaSession.Token, MediaMetadata?>()
        }

        /** Any controller of a session reads the session's metadata, as from the system. */
        @Implementation
        override fun getMetadata(): MediaMetadata? = sessionMetadata[controller.sessionToken]

        @Implementation
        fun sendCommand(command: String, args: Bundle?, cb: ResultReceiver?) =
            Sessions.deliver(controller) { onCommand(command, args, cb) }
    }

    @Implements(className = "android.media.session.MediaController\$TransportControls")
    class Controls {
        @RealObject lateinit var controls: Any
        private fun deliver(command: MediaSession.Callback.() -> Unit) =
            Sessions.deliver(ReflectionHelpers.getField(controls, "this\$0"), command)

        @Implementation fun play() = deliver { onPlay() }
        @Implementation fun pause() = deliver { onPause() }
        @Implementation fun stop() = deliver { onStop() }
        @Implementation fun seekTo(position: Long) = deliver { onSeekTo(position) }
        @Implementation fun prepareFromMediaId(id: String, extras: Bundle?) = deliver { onPrepareFromMediaId(id, extras) }
        @Implementation fun playFromMediaId(id: String, extras: Bundle?) = deliver { onPlayFromMediaId(id, extras) }
    }

    /** Like MainScreen.idleUntil, with the main clock moving on so the player's own thread gets on. */
    private fun waitFor(what: String, millis: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("not reached: $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private lateinit var reader: ReaderActivity
    private lateinit var sheet: AudioPlayerFragment
    private lateinit var model: AudioPlayerViewModel
    private lateinit var binding: AudioPlayerBinding

    /** Opens the book in the reader from the main screen and the player sheet as the method dialog's choice does. */
    private fun openPlayer(bookId: Int) {
        val main = MainScreen.open(signedIn = true).get()
        // A person opens a book once the main page shows its books.
        MainScreen.idleUntil { "Editors' picks" in MainScreen.texts(main.window.decorView) }
        ReflectionHelpers.getField<ActionRelay>(main, "bus").post(ActionRelay.Action(bookId, -13))
        var next: android.content.Intent? = null
        MainScreen.idleUntil { next = shadowOf(main).nextStartedActivity; next?.component?.className == ReaderActivity::class.java.name }
        reader = Robolectric.buildActivity(ReaderActivity::class.java, next).setup().get()
        val readerModel = ReflectionHelpers.getField<ReaderViewModel>(reader, "readerViewModel")
        waitFor("the book's audio") { readerModel.getAudioTracks().value?.isNotEmpty() == true }
        reader.onAudioPlayerSelected(false)
        waitFor("the player sheet") { reader.supportFragmentManager.findFragmentById(R.id.audio_player_sheet)?.view != null }
        sheet = reader.supportFragmentManager.findFragmentById(R.id.audio_player_sheet) as AudioPlayerFragment
        model = ViewModelProvider(sheet, sheet.viewModelFactory)[AudioPlayerViewModel::class.java]
        binding = DataBindingUtil.getBinding(sheet.requireView())!!
        waitFor("the chapter in the sheet") { model.getMetadata().value != null }
    }

    @Test
    fun aChapterPlaysFromThePlayerSheet() {
        // Book 3's one chapter is open to all.
        openPlayer(3)
        binding.playButton.performClick()
        waitFor("playing") { model.isPlaying().value == true }
        assertEquals(3001, model.getMetadata().value!!.id)
    }

    /** An unpaid chapter doesn't play; the purchase dialog is offered instead. */
    @Test
    fun anUnpaidChapterOffersThePurchaseInsteadOfPlaying() {
        // Without a bookmark the sheet holds the book's last chapter, which book 1 sells.
        openPlayer(1)
        assertEquals(false, model.getMetadata().value!!.access)
        binding.playButton.performClick()
        waitFor("the purchase dialog") { sheet.childFragmentManager.findFragmentByTag("audio_player_purchase")?.view != null }
        assertTrue(model.isPlaying().value != true)
    }

    private fun playBook3() {
        openPlayer(3)
        binding.playButton.performClick()
        waitFor("playing") { model.isPlaying().value == true }
    }

    private fun findText(view: View?, text: String): View? {
        if (view is TextView && view.isShown && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun clickText(view: View?, text: String) {
        var target = findText(view, text) ?: throw AssertionError("no '$text' in ${MainScreen.texts(view)}")
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }

    /** Unplugging the headphones (the system's "becoming noisy" broadcast) pauses the chapter. */
    @Test
    fun unpluggedHeadphonesPauseThePlayingChapter() {
        playBook3()
        reader.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        waitFor("paused") { model.isPlaying().value == false }
    }

    /** The speed chosen in the sheet's speed dialog is the speed the player plays at. */
    @Test
    fun theChosenSpeedIsTheSpeedThePlayerPlaysAt() {
        playBook3()
        binding.speedButton.performClick()
        waitFor("the speed dialog") { sheet.childFragmentManager.findFragmentByTag("dialog_audio_player_speed")?.view != null }
        val dialog = sheet.childFragmentManager.findFragmentByTag("dialog_audio_player_speed")!!
        waitFor("the speeds") { MainScreen.texts(dialog.view).isNotEmpty() }
        clickText(dialog.view, MainScreen.texts(dialog.view).first { it.contains("1.5") })
        val connection = ReflectionHelpers.getField<AudioPlayerConnection>(
            ReflectionHelpers.getField(model, "audioPlayerViewModelDelegate"), "audioPlayerConnection")
        waitFor("playing at 1.5") { connection.playbackState.value?.playbackSpeed == 1.5f }
    }

    /** The sheet's chapters list shows the book's chapters, and a chosen open one plays. */
    @Test
    fun theChaptersListShowsTheBooksChaptersAndAChosenOnePlays() {
        openPlayer(1)
        binding.container.performClick()
        waitFor("the chapters") { "1. Forty Lanterns" in MainScreen.texts(sheet.view) }
        assertTrue(MainScreen.texts(sheet.view).any { it.startsWith("2. ") })
        clickText(sheet.view, "1. Forty Lanterns")
        waitFor("chapter 1 playing") { model.isPlaying().value == true && model.getMetadata().value?.id == 1001 }
    }

    /** Following the narrator from the sheet's menu follows the artist on the server. */
    @Test
    fun theNarratorIsFollowedFromTheSheetsMenu() {
        openPlayer(1)
        binding.menu.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            ?: throw AssertionError("no menu shown")
        fun lists(view: View): List<ListView> = when (view) {
            is ListView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
            else -> emptyList()
        }
        val list = lists(popup.contentView).first()
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == R.id.follow_artist }
        list.performItemClick(null, position, list.adapter.getItemId(position))
        val data = ReflectionHelpers.getField<Any>(ReflectionHelpers.getStaticField<Any>(server.BackendServer::class.java, "api"), "data")
        waitFor("the artist followed on the server") {
            ReflectionHelpers.callInstanceMethod<Any?>(data, "first",
                ReflectionHelpers.ClassParameter.from(String::class.java, "follows"),
                ReflectionHelpers.ClassParameter.from(Array<Any>::class.java, arrayOf<Any>("kind", "artist", "target_id", 1))) != null
        }
    }

    /** The sheet's download button hands the book's open chapters to the download service. */
    @Test
    fun theDownloadButtonStartsTheBooksDownload() {
        // The device has room: 1 GB free on its data partition.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 shl 20, 1 shl 18, 1 shl 18)
        openPlayer(3)
        binding.downloadButton.performClick()
        var started: android.content.Intent? = null
        waitFor("the download service started") {
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
            started?.component?.className == AudioDownloadService::class.java.name
        }
    }

    /**
     * After the configured listening time on a book not in the library, the sheet offers
     * the book for the library, and the offer's add button puts it there on the server.
     */
    @Test
    fun listeningLongEnoughOffersTheBookForTheLibraryAndAddsIt() {
        // Book 1 isn't in the first user's library; its first chapter is open to all.
        openPlayer(1)
        binding.container.performClick()
        waitFor("the chapters") { "1. Forty Lanterns" in MainScreen.texts(sheet.view) }
        clickText(sheet.view, "1. Forty Lanterns")
        waitFor("chapter 1 playing") { model.isPlaying().value == true && model.getMetadata().value?.id == 1001 }
        val limit = ReflectionHelpers.getField<com.solranex.config.Config>(model, "config").AUDIO_PLAYBACK_DURATION_BEFORE_LIBRARY_SUGGESTION_MS
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(limit + 60_000L))
        val tag = "dialog_audio_player_library_suggestion"
        waitFor("the library suggestion") { sheet.childFragmentManager.findFragmentByTag(tag)?.view != null }
        val dialog = sheet.childFragmentManager.findFragmentByTag(tag)!!
        DataBindingUtil.getBinding<app.databinding.DialogAudioPlayerLibrarySuggestionBinding>(dialog.requireView())!!
            .confirmButton.performClick()
        val data = ReflectionHelpers.getField<Any>(ReflectionHelpers.getStaticField<Any>(server.BackendServer::class.java, "api"), "data")
        waitFor("the book in the library on the server") {
            ReflectionHelpers.callInstanceMethod<Any?>(data, "first",
                ReflectionHelpers.ClassParameter.from(String::class.java, "library"),
                ReflectionHelpers.ClassParameter.from(Array<Any>::class.java, arrayOf<Any>("user_id", 1, "book_id", 1))) != null
        }
    }

    /** A chapter whose narrator the server doesn't return still comes to the sheet. */
    @Test
    fun aChapterWhoseNarratorTheServerLacksStillComesToTheSheet() {
        val data = ReflectionHelpers.getField<Any>(ReflectionHelpers.getStaticField<Any>(server.BackendServer::class.java, "api"), "data")
        val artistIds = ReflectionHelpers.callInstanceMethod<com.google.gson.JsonObject>(data, "first",
            ReflectionHelpers.ClassParameter.from(String::class.java, "audio_tracks"),
            ReflectionHelpers.ClassParameter.from(Array<Any>::class.java, arrayOf<Any>("audio_id", 3001))).getAsJsonArray("artist_ids")
        // Book 3's chapter also names narrator 99, whom the server holds no artist for.
        artistIds.add(99)
        try {
            openPlayer(3)
            assertEquals(3001, model.getMetadata().value!!.id)
        } finally {
            artistIds.remove(com.google.gson.JsonPrimitive(99))
        }
    }
}
