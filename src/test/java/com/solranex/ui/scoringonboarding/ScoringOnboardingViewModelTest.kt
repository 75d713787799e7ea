/*
 * Builds ScoringOnboardingViewModel over a ScoringOnboardingUseCase backed by real preference
 * storage, then calls the let's-start handler in code. It checks that the storage now reports the
 * onboarding as completed and that exactly one close event arrived.
 */
package com.solranex.ui.scoringonboarding

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.solranex.shared.data.prefs.ApplicationPreferenceStorage
import onboarding.ScoringOnboardingUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * "Let's start" on the scoring onboarding records it as done and closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScoringOnboardingViewModelTest {

    @Test
    fun letsStartRecordsTheOnboardingAndAsksToClose() {
        val preferences = ApplicationPreferenceStorage(ApplicationProvider.getApplicationContext())
        // The flag is expected to be unset in a fresh application, so a later true can only come
        // from the click.
        assertFalse(preferences.scoringOnboardingCompleted)
        val viewModel = ScoringOnboardingViewModel(ScoringOnboardingUseCase(preferences))
        val closed = mutableListOf<Unit>()
        // getContentIfNotHandled hands out each event only once, so the list counts separate close
        // events, and a second delivery of the same event adds nothing.
        viewModel.getCompleteEvent().observeForever { it.getContentIfNotHandled()?.let(closed::add) }

        viewModel.onLetsStartClick()
        // Running the looper delivers anything the click posted before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(preferences.scoringOnboardingCompleted)
        assertEquals(1, closed.size)
    }
}
