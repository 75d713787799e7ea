/*
 * Calls the settings' handler for the read-aloud preferences directly, then builds
 * ScoringPreferencesActivity from the intent the main screen started. It taps the fragment's rows
 * and reads the action of each activity they start. Finally the back button is expected to finish
 * the screen.
 */
package com.solranex.ui.scoringpreferences

import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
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
import org.robolectric.util.ReflectionHelpers

/**
 * The settings open the read-aloud (scoring) preferences, whose rows lead to the system's
 * text-to-speech settings and voice-data installer and whose back button closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ScoringPreferencesActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun preferencesLeadToTheSystemSpeechSettings() {
        val main = MainScreen.open(signedIn = false).get()
        // settings is a private field of the main activity, so it is read by reflection, and the
        // handler is called without any view being tapped.
        ReflectionHelpers.getField<com.solranex.viewmodel.viewObject.SettingsVO>(main, "settings").onOpenScoringPreferencesClick()
        var intent: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept for building
        // the next activity.
        MainScreen.idleUntil { intent = shadowOf(main).nextStartedActivity; intent != null }
        assertEquals(ScoringPreferencesActivity::class.java.name, intent!!.component!!.className)

        // Robolectric does not start activities from intents on its own, so the test builds one
        // from the same intent.
        val activity = Robolectric.buildActivity(ScoringPreferencesActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first { it is ScoringPreferencesFragment } as ScoringPreferencesFragment
        fragment.binding.subtitleView.performClick()
        // Waiting uses peek, which leaves the intent in place, so nextStartedActivity can still
        // read its action.
        MainScreen.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(activity).nextStartedActivity.action)
        // The title row leads to the voice-data installer, and the subtitle row leads to the
        // speech settings.
        fragment.binding.titleView.performClick()
        MainScreen.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("android.speech.tts.engine.INSTALL_TTS_DATA", shadowOf(activity).nextStartedActivity.action)

        // The action button acts as back, and finishing the activity is the only effect checked.
        fragment.binding.actionButton.performClick()
        MainScreen.idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
