/*
 * Runs the onboarding screen by advancing the main looper's clock until the pages have turned to
 * the last one, then checks that page's title, subtitle and get-started button. It taps the button
 * and checks that the activity finishes with OK. It then launches the splash screen in the same
 * test to see that the choice was stored, because the splash then starts the sign-in screen
 * directly.
 */
package com.solranex.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.databinding.OnboardingPageBinding
import com.solranex.R
import com.solranex.StartApp
import com.solranex.ui.activity.auth.AuthActivity
import com.solranex.ui.activity.splash.SplashActivity
import com.solranex.ui.activity.splash.SplashActivityTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Onboarding: each page shows its title over its subtitle, the pages turn by themselves, the last
 * one offers "get started", which ends the onboarding with OK and is remembered, so the next launch
 * goes straight to sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    @Test
    fun pagesLeadToGetStartedWhichIsRemembered() {
        StartApp.connectWifi()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val pager = onboarding.findViewById<ViewPager>(R.id.view_pager)
        // The get-started button is found as the one Button among the window's touchable views;
        // single fails the test if there is none or more than one.
        val getStarted = onboarding.window.decorView.touchables.single { it is Button }
        assertEquals(3, pager.adapter!!.count)

        // Nineteen seconds of looper time let the automatic page turns run, and with 3 pages the
        // pager is expected to rest on index 2, the last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19))
        assertEquals(2, pager.currentItem)
        // Gets the fragment for position 2 from the adapter; requireView fails if that fragment
        // has no view yet.
        val last = pager.adapter!!.instantiateItem(pager, 2) as Fragment
        val page = DataBindingUtil.getBinding<OnboardingPageBinding>(last.requireView())!!
        assertEquals(onboarding.getString(R.string.onboarding_title_read), page.titleText.text.toString())
        assertEquals(onboarding.getString(R.string.onboarding_subtitle_read), page.descriptionText.text.toString())
        assertEquals(View.VISIBLE, getStarted.visibility)

        getStarted.performClick()
        // Running the looper lets the work posted by the click finish before the finishing state
        // and result code are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(onboarding.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).resultCode)

        // A new splash activity reads the stored choice, and SplashActivityTest.nextStarted
        // returns the activity it started.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(AuthActivity::class.java.name, SplashActivityTest.nextStarted(splash).component!!.className)
    }
}
