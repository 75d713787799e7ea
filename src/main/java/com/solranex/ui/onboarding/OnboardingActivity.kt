/*
 * Hosts the onboarding flow: it may switch the locale, draws edge to edge, pads the fragment
 * container for the status bar, adds OnboardingFragment once, and finishes with RESULT_OK when the
 * shared view model sends either a finish or a get-started event.
 */
package com.solranex.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.state.EventObserver
import com.solranex.BuildConfig
import com.solranex.R
import com.solranex.util.doOnApplyWindowInsets
import dagger.android.support.DaggerAppCompatActivity
import java.util.Locale
import javax.inject.Inject

class OnboardingActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var onboardingViewModel: OnboardingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before setContentView so resources loaded during inflation use the Ukrainian locale.
        if (BuildConfig.FLAVOR == "booknetUA") setAppLocale(this, "uk")

        setContentView(R.layout.activity_onboarding)

        onboardingViewModel =
            ViewModelProvider(this, viewModelFactory).get(OnboardingViewModel::class.java)

        // Both events end the activity the same way, so the caller cannot tell them apart from the
        // result.
        onboardingViewModel.finishEvents.observe(this, EventObserver(::setResultAndFinish))
        onboardingViewModel.getStartedEvents.observe(this, EventObserver(::setResultAndFinish))

        supportActionBar?.hide()

        // Lets content draw under the status bar; InsetsPaddingFunction then adds the status bar
        // inset to the container's top padding so content sits below it.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        val container = findViewById<FrameLayout>(R.id.fragment_container)
        container.doOnApplyWindowInsets(InsetsPaddingFunction)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, OnboardingFragment())
                .commit()
        }
    }

    private fun setResultAndFinish(unit: Unit) {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    fun setAppLocale(
        activity: Activity,
        languageCode: String
    ) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources = activity.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources
            .updateConfiguration(
                configuration, resources.displayMetrics)
    }
}
