/*
 * Opens the reader on book 1 for a signed-in user with the scoring onboarding not yet done, and
 * waits until the reader data has loaded. It then asks for read-aloud, which is expected to show
 * the onboarding dialog under its tag. The dialog's continue button should close it and set the
 * completed flag in the preferences. Waiting here uses its own loop that advances the looper
 * clock, not MainScreen's helpers.
 */
package com.solranex.ui.scoringonboarding

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.DialogScoringOnboardingBinding
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.reader.ReaderActivity
import com.solranex.shared.data.prefs.ApplicationPreferenceStorage
import com.solranex.ui.reader.ReaderViewModel
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The first read-aloud in the reader shows the scoring onboarding; "let's start" records it
 * and closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ScoringOnboardingInReaderTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    /** Runs the main looper with its clock moving on (the reader debounces), until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // Fifteen seconds of wall time bound the loop; on timeout it fails with an AssertionError
        // instead of hanging.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("the reader did not get there in 15 s")
            // Each pass moves the paused looper clock 50 ms, so delayed and debounced posts fire,
            // and the short sleep lets work on other threads move on between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun firstReadAloudShowsTheOnboardingAndLetsStartReads() {
        val main = MainScreen.open(signedIn = true).get()
        // The flag is read before and after, so the dialog's button is shown to be what records
        // completion.
        val preferences = ApplicationPreferenceStorage(main)
        assertFalse(preferences.scoringOnboardingCompleted)
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, Intent(main, ReaderActivity::class.java).putExtra("BOOK_ID", 1)).setup().get()
        // readerViewModel is private, so it is read by reflection; non-null reader data means the
        // book has loaded before read-aloud is asked for.
        val model = ReflectionHelpers.getField<ReaderViewModel>(reader, "readerViewModel")
        waitFor { model.getReaderData().value != null }

        // This is the reader's own read-aloud entry point, called directly with false.
        reader.onTextToSpeechSelected(false)
        waitFor { reader.supportFragmentManager.findFragmentByTag("scoring_onboarding")?.view != null }
        val dialog = reader.supportFragmentManager.findFragmentByTag("scoring_onboarding")!!
        DataBindingUtil.getBinding<DialogScoringOnboardingBinding>(dialog.requireView())!!.continueButton.performClick()

        // The dialog counts as closed once nothing is left under its tag.
        waitFor { reader.supportFragmentManager.findFragmentByTag("scoring_onboarding") == null }
        assertTrue(preferences.scoringOnboardingCompleted)
    }
}
