/*
 * Dialog fragment that tells the user to sign in. Its view model's sign-in event forwards
 * onLoginRequired to the host and closes the dialog. The dismiss event only closes it. A screen
 * view is logged on every resume.
 */
package com.solranex.ui.nologinerror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.state.EventObserver
import com.solranex.databinding.DialogNoLoginErrorBinding
import com.solranex.shared.analytics.AnalyticsHelper
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * Tells that the feature needs a signed-in account. Signing in goes to the host fragment (or
 * activity) when it is a [NoLoginErrorListener].
 */
class NoLoginErrorFragment : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private lateinit var viewModel: NoLoginErrorViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, viewModelFactory).get(NoLoginErrorViewModel::class.java)
        val binding = DialogNoLoginErrorBinding.inflate(inflater, container, false)
        binding.setModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is resolved when the event fires: the parent fragment first, then the
        // activity. With neither, the dialog just closes.
        viewModel.signInEvent.observe(viewLifecycleOwner, EventObserver {
            ((parentFragment as? NoLoginErrorListener) ?: (activity as? NoLoginErrorListener))?.onLoginRequired()
            dismissAllowingStateLoss()
        })
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver { dismissAllowingStateLoss() })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog from the background logs another screen
        // view.
        analyticsHelper.logScreenView("No Login Error")
    }

    class Factory {
        fun create(): NoLoginErrorFragment = NoLoginErrorFragment()
    }

    companion object {
        @JvmField
        val factory = Factory()

        @JvmStatic
        fun newInstance(): NoLoginErrorFragment = factory.create()
    }
}
