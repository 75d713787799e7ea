/*
 * Opens a book's chapter from the main page, taps listen, and checks three things: the spoken
 * sentences, the pause icon, and the cover in the session metadata. It also checks that
 * ReadAloudService shuts its engine down on destroy. Three shadows pass commands and state between
 * controllers and sessions. Controllers records each controller that registers a callback.
 * Sessions keeps each session's callback and handler by token and pushes state to the recorded
 * controllers. Controls sends transport calls through Sessions.deliver. Sessions.callbacks and
 * Controllers.all live in companion objects and are never cleared here.
 */
package com.solranex.readaloud

import android.content.Intent
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.speech.tts.TextToSpeech
import androidx.databinding.DataBindingUtil
import app.databinding.DialogScoringOnboardingBinding
import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.reader.ReaderActivity
import com.solranex.service.ReadAloudService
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The reader's listen action reads the open chapter aloud through the read-aloud service
 * (Robolectric's TextToSpeech shadow stands for the engine), and the service's playback state
 * reaches the reader, with the book's cover.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [ReadAloudTest.Sessions::class,
    ReadAloudTest.Controllers::class, ReadAloudTest.Controls::class])
class ReadAloudTest {

    companion object {
        /**
         * The local server runs once for the whole class and stops after the last test.
         */
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }


    /**
     * Robolectric has no system media session service: a controller's commands reach the callback
     * of the session whose token it holds, on that callback's thread, and the session's state and
     * metadata reach its controllers, as the system hands them on.
     */
    @Implements(MediaSession::class)
    class Sessions : ShadowMediaSession() {
        @RealObject lateinit var session: MediaSession

        @ForType(MediaSession::class)
        interface Real {
            @Direct fun setCallback(callback: MediaSession.Callback?, handler: Handler?)
            @Direct fun setMetadata(metadata: MediaMetadata?)
            @Direct fun setPlaybackState(state: android.media.session.PlaybackState?)
        }

        @Implementation
        fun setCallback(callback: MediaSession.Callback?, handler: Handler?) {
            reflector(Real::class.java, session).setCallback(callback, handler)
            // A null callback stores null, so later commands to that session are dropped; with no
            // handler given, commands run on the main looper.
            callbacks[session.sessionToken] = callback?.let { it to (handler ?: Handler(Looper.getMainLooper())) }
        }

        /**
         * Only controllers that registered a callback are in Controllers.all, so only those
         * receive updates.
         */
        private fun controllers() = Controllers.all.filter { it.sessionToken == session.sessionToken }
            .map { Shadow.extract<ShadowMediaController>(it) }

        @Implementation
        fun setMetadata(metadata: MediaMetadata?) {
            reflector(Real::class.java, session).setMetadata(metadata)
            // The shadow's stored metadata is set so that controller.metadata returns it. The
            // callbacks are then called at once on the caller's thread, not posted.
            controllers().forEach { it.setMetadata(metadata); it.callbacks.forEach { c -> c.onMetadataChanged(metadata) } }
        }

        @Implementation
        fun setPlaybackState(state: android.media.session.PlaybackState?) {
            reflector(Real::class.java, session).setPlaybackState(state)
            controllers().forEach { it.setPlaybackState(state); it.callbacks.forEach { c -> c.onPlaybackStateChanged(state) } }
        }

        companion object {
            /**
             * The map compares tokens by identity when putting, but deliver scans with ==, so an
             * equal token held by a different object still finds its session.
             */
            val callbacks = IdentityHashMap<MediaSession.Token, Pair<MediaSession.Callback, Handler>?>()

            fun deliver(controller: MediaController, command: MediaSession.Callback.() -> Unit) {
                // With no matching session, or a cleared callback, the command is dropped without
                // error.
                val (callback, handler) = callbacks.entries.firstOrNull { it.key == controller.sessionToken }?.value ?: return
                // The command is posted, so it runs only when that handler's looper is idled. This
                // is why waitFor keeps advancing the main looper.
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

        /**
         * A set, so a controller that registers several callbacks is recorded once.
         */
        companion object { val all = mutableSetOf<MediaController>() }

        @Implementation
        fun sendCommand(command: String, args: Bundle?, cb: ResultReceiver?) =
            Sessions.deliver(controller) { onCommand(command, args, cb) }
    }

    /**
     * TransportControls is a nested class, so it is shadowed by its class name.
     */
    @Implements(className = "android.media.session.MediaController\$TransportControls")
    class Controls {
        @RealObject lateinit var controls: Any
        /**
         * this$0 is the enclosing MediaController, whose token picks the session.
         */
        private fun deliver(command: MediaSession.Callback.() -> Unit) =
            Sessions.deliver(ReflectionHelpers.getField(controls, "this\$0"), command)

        /**
         * Only pause, prepare and play by media id are routed to the session callback here.
         */
        @Implementation fun pause() = deliver { onPause() }
        @Implementation fun prepareFromMediaId(id: String, extras: Bundle?) = deliver { onPrepareFromMediaId(id, extras) }
        @Implementation fun playFromMediaId(id: String, extras: Bundle?) = deliver { onPlayFromMediaId(id, extras) }
    }

    /** Like MainScreen.idleUntil, with the main clock moving on (the reader debounces). */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("not reached: $what")
            // Each round moves the main clock on by 20 ms, so delayed and debounced work runs. The
            // 10 ms sleep then gives background threads time, until the 20 second deadline.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun theListenActionReadsTheChapterAloud() {
        // Book 2 has no narrated audio; its first chapter is open to all.
        val main = MainScreen.open(signedIn = true).get()
        ReflectionHelpers.getField<ActionRelay>(main, "bus").post(ActionRelay.Action(2, -13))
        var next: Intent? = null
        // nextStartedActivity removes each intent it returns, so any intent started before the
        // reader's is skipped.
        MainScreen.idleUntil { next = shadowOf(main).nextStartedActivity; next?.component?.className == ReaderActivity::class.java.name }
        // Building from the captured intent keeps its book and chapter extras.
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, next).setup().get()
        val model = ReflectionHelpers.getField<ReaderViewModel>(reader, "readerViewModel")
        waitFor("the chapter in the reader") { model.getReaderData().value != null }
        val book = ReflectionHelpers.getField<com.solranex.reader.viewObject.BookReaderVO>(reader, "bookReader")
        // The listen action shows once the book allows scoring (text to speech).
        waitFor("the listen action") { book.isScoringAllowed() }

        shadowOf(reader).clickMenuItem(R.id.reader_action_listen)
        // The first read-aloud shows the scoring onboarding first; "let's start" goes on.
        waitFor("the onboarding") { reader.supportFragmentManager.findFragmentByTag("scoring_onboarding")?.view != null }
        val dialog = reader.supportFragmentManager.findFragmentByTag("scoring_onboarding")!!
        // The continue button is reached through the dialog view's data binding.
        DataBindingUtil.getBinding<DialogScoringOnboardingBinding>(dialog.requireView())!!.continueButton.performClick()

        // The reader's listen icon follows the service's playback state.
        val icons = mutableListOf<Int>()
        // observeForever needs no lifecycle owner. Every icon value is kept, so a short-lived
        // pause icon still counts at the check below.
        model.getListenIcon().observeForever { icons += it }
        val chapter = listOf("The lightship rolled at anchor and the receiver hissed like a kettle that never boiled.",
            "Maren logged the weather, the passing tankers, and at two in the morning, a woman asking for the time.")
        var engine: ShadowTextToSpeech? = null
        waitFor("the chapter spoken") {
            // The engine is looked up again each round, since the service may create it only after
            // the tap.
            engine = ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it) }
            engine?.lastSpokenText == chapter.last()
        }
        // Each sentence is spoken as its own utterance, in order, and nothing else is spoken.
        assertEquals(chapter, engine!!.spokenTextList)
        waitFor("playing shown in the reader") { R.drawable.ic_pause in icons }
        // The session's metadata gets the book's cover once it is cached as a file.
        waitFor("the cover in the session") {
            // This depends on Sessions.setMetadata copying the metadata into each recorded
            // controller.
            Controllers.all.any { it.metadata?.getString(MediaMetadata.METADATA_KEY_ALBUM_ART_URI) != null }
        }
    }

    /** The service's speech engine is shut down when the service is destroyed. */
    @Test
    fun theSpeechEngineIsShutDownWithTheService() {
        // Only create runs, so no start command reaches the service before it is destroyed.
        val service = Robolectric.buildService(ReadAloudService::class.java).create()
        val playback = ReflectionHelpers.getField<ReadAloudPlayback>(service.get(), "playback")
        // The engine is read through the playback object's tts field, before destroy runs.
        val engine = shadowOf(ReflectionHelpers.getField<TextToSpeech>(playback, "tts"))
        service.destroy()
        assertTrue(engine.isShutdown)
    }
}
