/*
 * Runs a full-width dialog that asks whether to hide the rental books widget. onCreateDialog sets
 * up the dialog window, and onCreateView gets the view model from the injected factory.
 * onViewCreated turns the view model's close and hide events into dismissal. When the widget is
 * hidden, the parent fragment is told first.
 */
package com.solranex.ui.hiderentalbookswidget

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.DialogHideRentalBooksWidgetBinding
import app.state.EventObserver
import com.solranex.R
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class HideRentalBooksWidgetFragment : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var hideWidgetViewModel: HideWidgetViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            // The no-title feature has to be requested before the window gets its content, which
            // is why it is done here rather than after the view is created.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val windowParams = it.attributes
            // The attributes are copied out, changed and assigned back so that the window picks up
            // the new animation style.
            windowParams.windowAnimations = R.style.Widget_BooknetMigrationWindow
            it.attributes = windowParams
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoping the view model to this fragment keeps the same instance across configuration
        // changes of the dialog.
        hideWidgetViewModel = ViewModelProvider(this, viewModelFactory).get(HideWidgetViewModel::class.java)
        // Inflating through a themed wrapper makes the layout use the Solranex style whatever theme
        // the dialog window has.
        val binding = DialogHideRentalBooksWidgetBinding.inflate(inflater.cloneInContext(ContextThemeWrapper(requireActivity(), R.style.Solranex)), container, false)
        binding.viewModel = hideWidgetViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, after super has shown the dialog, so the window exists when it is
        // sized to full width and content height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        hideWidgetViewModel.getCloseEvent().observe(viewLifecycleOwner, EventObserver {
            dismissAllowingStateLoss()
        })
        hideWidgetViewModel.getHideEvent().observe(viewLifecycleOwner, EventObserver {
            // If there is no parent fragment, or it does not implement RentalBooksHideListener,
            // the as? cast gives null and the dialog just closes.
            val listener = parentFragment as? RentalBooksHideListener
            listener?.onRentalBooksHidden()
            // dismissAllowingStateLoss still closes the dialog if the host has already saved its
            // state.
            dismissAllowingStateLoss()
        })
    }

    companion object {
        fun newInstance(): DialogFragment {
            return HideRentalBooksWidgetFragment()
        }
    }
}
