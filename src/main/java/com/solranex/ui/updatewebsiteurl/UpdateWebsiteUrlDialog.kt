/*
 * Shows a title-less dialog for editing a website address: it gets UpdateWebsiteUrlViewModel from
 * the injected factory, inflates its data-bound layout under AppTheme2 and gives the binding the
 * model and the view lifecycle owner. Once started, the window is stretched to full width, and the
 * dialog dismisses itself when the model emits a close event.
 */
package com.solranex.ui.updatewebsiteurl

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.UpdateWebsiteUrlDialogBinding
import app.state.EventObserver
import com.solranex.R
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class UpdateWebsiteUrlDialog : DaggerDialogFragment() {

    companion object {

        @JvmStatic
        fun newInstance():DialogFragment {
            return UpdateWebsiteUrlDialog()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var model: UpdateWebsiteUrlViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature is requested here, before any content view is set, because Android
        // only accepts window feature requests before content is added.
        dialog.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        model =
            ViewModelProvider(this, viewModelFactory).get(UpdateWebsiteUrlViewModel::class.java)

        // Cloning the inflater with a ContextThemeWrapper over the activity makes the views in
        // this layout inflate with AppTheme2 rather than the dialog's own theme.
        val binding = UpdateWebsiteUrlDialogBinding.inflate(
            inflater.cloneInContext(
                ContextThemeWrapper(
                    requireActivity(),
                    R.style.AppTheme2
                )
            ), container, false
        )
        binding.setViewModel(model)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start so the window spans the full width and is only as tall as its
        // content, instead of the default dialog size.
        dialog?.window?.run {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dismissAllowingStateLoss still dismisses without throwing when the close arrives after
        // the fragment's state has been saved.
        model.closeEvent.observe(viewLifecycleOwner, EventObserver {
            dismissAllowingStateLoss()
        })
    }

}
