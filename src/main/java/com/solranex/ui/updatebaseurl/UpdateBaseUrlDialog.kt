/*
 * Shows a full-width, untitled dialog for editing the base URL, with its layout bound to an
 * UpdateBaseUrlViewModel from the injected factory. onCreateView creates the view model before
 * inflating, so the binding and onViewCreated share one instance. onViewCreated then dismisses the
 * dialog when the view model's result event fires.
 */
package com.solranex.ui.updatebaseurl

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.solranex.R
import app.databinding.FragmentUpdateBaseUrlBinding
import app.state.EventObserver
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class UpdateBaseUrlDialog : DaggerDialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): DialogFragment = UpdateBaseUrlDialog()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var model: UpdateBaseUrlViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The title feature has to be requested on the window before any content is set. That
            // is why it is done here, when the dialog is built, rather than after the view exists.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        model = ViewModelProvider(this, viewModelFactory)
            .get(UpdateBaseUrlViewModel::class.java)

        // Inflate with the app theme applied regardless of the host activity's theme
        val binding = FragmentUpdateBaseUrlBinding
            .inflate(
                inflater.cloneInContext(ContextThemeWrapper(requireActivity(), R.style.AppTheme2)),
                container,
                false
            )
            .apply {
                model = this@UpdateBaseUrlDialog.model
                lifecycleOwner = viewLifecycleOwner
            }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sizing comes after super.onStart, which shows the dialog. The window then spans the
        // screen width, and its height follows the content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dismissAllowingStateLoss lets the dismissal go ahead even if the event arrives after the
        // fragment's state has been saved.
        model.getResult().observe(viewLifecycleOwner, EventObserver {
            dismissAllowingStateLoss()
        })
    }
}
