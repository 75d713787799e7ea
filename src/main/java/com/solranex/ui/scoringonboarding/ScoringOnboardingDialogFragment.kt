/*
 * Shows the scoring onboarding dialog and reports its completion to the host activity. Dagger
 * injects the fragment in onAttach, so the view-model factory is ready before onCreateView builds
 * ScoringOnboardingViewModel and binds it to the layout. When the view model emits its complete
 * event, the fragment notifies the activity and then dismisses itself.
 */
package com.solranex.ui.scoringonboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.DialogScoringOnboardingBinding
import app.state.EventObserver
import app.ui.BaseDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ScoringOnboardingDialogFragment : BaseDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ScoringOnboardingViewModel

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onCreateView reads viewModelFactory, because reading a lateinit
        // field before injection would throw.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewModel = ViewModelProvider(this, viewModelFactory).get(ScoringOnboardingViewModel::class.java)

        val binding = DialogScoringOnboardingBinding.inflate(inflater, container, false)
            .apply {
                viewModel = this@ScoringOnboardingDialogFragment.viewModel
                // This lets the binding observe the view model's LiveData for the lifecycle of
                // this fragment.
                lifecycleOwner = this@ScoringOnboardingDialogFragment
            }

        // A host that does not implement OnboardingCompleteListener gets no callback, but the
        // dialog is still dismissed.
        viewModel.getCompleteEvent().observe(this, EventObserver {
            (activity as? OnboardingCompleteListener)?.onOnboardingComplete()
            dismissDialog()
        })

        return binding.root
    }

    private fun dismissDialog() {
        // This permits dismissal even after the activity has saved its state, where plain dismiss
        // would throw.
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ScoringOnboardingDialogFragment = ScoringOnboardingDialogFragment()
    }
}
