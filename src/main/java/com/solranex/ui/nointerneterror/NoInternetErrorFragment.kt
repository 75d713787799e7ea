/*
 * Dialog fragment for an unreachable network. It binds its view model to the layout and turns the
 * model's retry and dismiss events into calls on the host callback, followed by closing the
 * dialog. The host is looked up each time an event arrives, not stored.
 */
package com.solranex.ui.nointerneterror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.state.EventObserver
import com.solranex.databinding.DialogNetworkErrorBinding
import com.solranex.ui.errorable.ErrorableCallback
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * Tells that the network is unreachable. Retry and close go to the host fragment (or activity)
 * when it is an [ErrorableCallback]: retry calls onRetry and then onDismiss, close only onDismiss.
 */
class NoInternetErrorFragment : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: NoInternetErrorViewModel

    /**
     * Checks the parent fragment first and the activity second. If neither implements the
     * callback, both buttons only close the dialog.
     */
    private val callback: ErrorableCallback?
        get() = (parentFragment as? ErrorableCallback) ?: (activity as? ErrorableCallback)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so the same view model instance outlives view recreation while
        // the fragment stays alive.
        viewModel = ViewModelProvider(this, viewModelFactory).get(NoInternetErrorViewModel::class.java)
        val binding = DialogNetworkErrorBinding.inflate(inflater, container, false)
        binding.setModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.retryEvent.observe(viewLifecycleOwner, EventObserver {
            callback?.onRetry()
            callback?.onDismiss()
            // Runs after both host callbacks, so onRetry and onDismiss reach the host before the
            // dialog goes away.
            dismissAllowingStateLoss()
        })
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver {
            callback?.onDismiss()
            dismissAllowingStateLoss()
        })
    }

    class Factory {
        fun create(): NoInternetErrorFragment = NoInternetErrorFragment()
    }

    companion object {
        @JvmField
        val factory = Factory()

        @JvmStatic
        fun newInstance(): NoInternetErrorFragment = factory.create()

        /**
         * Does the same as newInstance: both return a new fragment through the shared factory.
         */
        @JvmStatic
        fun create(): NoInternetErrorFragment = factory.create()
    }
}
