/*
 * Shows a non-cancelable error dialog whose title, text and retry flag come from the arguments
 * built by newInstance. onCreateView gets the view model and binds the layout to it.
 * onActivityCreated then pushes the arguments into the view model. onViewCreated watches
 * dismissEvent and reports the outcome to an ErrorableCallback, which may be the parent fragment
 * or the activity, before dismissing. The order matters: errorDialogViewModel is assigned in
 * onCreateView, which runs before onActivityCreated calls showError.
 */
package com.solranex.ui.errorable

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.DialogErrorBinding
import com.solranex.R
import dagger.android.support.DaggerDialogFragment
import app.state.EventObserver
import javax.inject.Inject

class ErrorDialogFragment : DaggerDialogFragment() {

    /**
     * Filled by DaggerDialogFragment's injection before onCreateView uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var errorDialogViewModel: ErrorDialogViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Missing arguments, title or text throw IllegalArgumentException. Only create() supplies
        // all three.
        val arguments = requireNotNull(arguments)
        val title = requireNotNull(arguments.getString(ARG_KEY_TITLE))
        val text = requireNotNull(arguments.getString(ARG_KEY_TEXT))
        val retriable = arguments.getBoolean(ARG_KEY_RETRIABLE, false)

        errorDialogViewModel.showError(title, text, retriable)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window feature must be requested before content is set, which is why this is done
        // here on the fresh dialog.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Scoped to this fragment, so the view model survives configuration changes of the dialog.
        errorDialogViewModel = ViewModelProvider(this, viewModelFactory)
                .get(ErrorDialogViewModel::class.java)

        // The inflater is cloned with the Solranex theme so the layout uses the app theme rather
        // than the dialog's own.
        val binding = DialogErrorBinding.inflate(
                inflater.cloneInContext(ContextThemeWrapper(requireActivity(), R.style.Solranex)),
                container,
                false
        )
        binding.viewModel = errorDialogViewModel
        // Binds to the view's lifecycle, so the layout stops observing the view model's LiveData
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        errorDialogViewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver {
            // The parent fragment takes precedence over the activity. If neither implements the
            // callback, the dialog still closes without notifying anyone.
            val callback = parentFragment as? ErrorableCallback
                    ?: activity as? ErrorableCallback
            if (callback != null) {
                // true comes from the view model's open(); it gives onRetry followed by onDismiss.
                // false from close() gives only onDismiss.
                if (it) {
                    callback.onRetry()
                }
                callback.onDismiss()
            }
            // Allows state loss, so dismissing after the host has saved its state does not throw.
            dismissAllowingStateLoss()
        })
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside touches cannot close the dialog, so only dismissEvent does.
        isCancelable = false
        dialog?.window?.setLayout(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    companion object {

        private const val ARG_KEY_TITLE = "arg-title"
        private const val ARG_KEY_TEXT = "arg-text"
        private const val ARG_KEY_RETRIABLE = "arg-retriable"

        @JvmStatic
        fun newInstance(title: String, text: String, retriable: Boolean): DialogFragment = create(title, text, retriable)

        private fun create(title: String, text: String, retriable: Boolean): DialogFragment {
            val arguments = Bundle()
            arguments.putString(ARG_KEY_TITLE, title)
            arguments.putString(ARG_KEY_TEXT, text)
            arguments.putBoolean(ARG_KEY_RETRIABLE, retriable)

            val fragment = ErrorDialogFragment()
            fragment.arguments = arguments

            return fragment
        }
    }
}
