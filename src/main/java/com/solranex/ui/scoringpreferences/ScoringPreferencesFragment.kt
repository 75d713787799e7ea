/*
 * Shows the scoring preferences screen and turns the view model's one-shot events into platform
 * actions. onCreateView takes ScoringPreferencesViewModel from the injected factory, binds it as
 * both viewModel and presenter, and observes three events. The finish event closes the host
 * activity, the TTS event opens the system text-to-speech settings, and the language event starts
 * the TTS data installer. Both intents use FLAG_ACTIVITY_NEW_TASK and tolerate a missing handler,
 * but only an installer failure shows a toast.
 */
package com.solranex.ui.scoringpreferences

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.databinding.ScoringPreferencesFragmentBinding
import app.state.EventObserver
import com.solranex.R
import com.solranex.shared.analytics.AnalyticsHelper
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ScoringPreferencesFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var viewModel: ScoringPreferencesViewModel
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    lateinit var binding: ScoringPreferencesFragmentBinding

    /**
     * Holds the last shown toast, so a new one can cancel it instead of queueing behind it.
     */
    private var toast: Toast? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewModel = ViewModelProvider(this, viewModelFactory).get(ScoringPreferencesViewModel::class.java)
        binding = ScoringPreferencesFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@ScoringPreferencesFragment.viewModel
            // The same view model serves as presenter, so the presenter's click handlers reach its
            // ScoringPreferencesListener methods.
            presenter = this@ScoringPreferencesFragment.viewModel
            lifecycleOwner = this@ScoringPreferencesFragment
        }

        viewModel.getFinishEvent().observe(this, EventObserver {
            requireActivity().finish()
        })
        viewModel.getTtsEvent().observe(this, EventObserver {
            openTtsSettings()
        })
        viewModel.getLanguageEvent().observe(this, EventObserver {
            installTtsData()
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This is logged on every resume, so returning from the TTS settings or the installer logs
        // the screen again.
        analyticsHelper.logScreenView("Scoring Preferences")
    }

    private fun installTtsData() {
        try {
            val intent = Intent().apply {
                action = "android.speech.tts.engine.INSTALL_TTS_DATA"
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            requireActivity().startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            // Devices with no activity for this action get a short toast instead of a crash.
            showToast(R.string.scoring_preferences_cant_install_tts_data)
        }
    }

    private fun openTtsSettings() {
        val intent = Intent().apply {
            action = "com.android.settings.TTS_SETTINGS"
            // A missing settings activity is tolerated, as in installTtsData.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        try {
            requireActivity().startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            // No TTS settings screen on this device; nothing to open.
        }
    }

    private fun showToast(messageRes: Int) {
        val newToast = Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT)
        // Cancelling first means repeated failures show only the newest message.
        toast?.cancel()
        toast = newToast
        newToast?.show()
    }

    companion object {
        fun newInstance(): ScoringPreferencesFragment = ScoringPreferencesFragment()
    }
}
