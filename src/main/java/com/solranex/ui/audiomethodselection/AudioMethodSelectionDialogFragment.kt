/*
 * Shows a full-width, untitled dialog whose data-bound layout lets the user pick text-to-speech or
 * the audio player. The ViewModel is created from the injected factory in onCreateView and bound
 * to the layout. Its one-shot events are observed in onViewCreated. Each selection goes to the
 * parent fragment, or else the activity, if it implements the callback, and then the dialog
 * dismisses itself.
 */
package com.solranex.ui.audiomethodselection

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
import app.databinding.AudioMethodSelectionBaseBinding
import app.state.EventObserver
import com.solranex.R
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class AudioMethodSelectionDialogFragment : DaggerDialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it relies on onCreateView running
     * first.
     */
    private lateinit var audioMethodSelectionViewModel: AudioMethodSelectionViewModel

    /**
     * Supplied by Dagger injection before onCreateView uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                // requestFeature has to run before the dialog's content is set, which is why it is
                // called while the dialog is being created.
                requestFeature(Window.FEATURE_NO_TITLE)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                attributes = attributes.apply {
                    windowAnimations = R.style.Widget_BooknetMigrationWindow
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        audioMethodSelectionViewModel =
            ViewModelProvider(this, viewModelFactory)[AudioMethodSelectionViewModel::class.java]

        // Inflating through a themed context makes the layout resolve its attributes from
        // R.style.AppTheme2 rather than from the host's theme.
        val wrappedInflater = inflater.cloneInContext(
            ContextThemeWrapper(
                requireActivity(),
                R.style.AppTheme2
            )
        )

        return AudioMethodSelectionBaseBinding.inflate(wrappedInflater, container, false).apply {
            viewModel = audioMethodSelectionViewModel
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Runs on every start, stretching the window to full width while keeping its height
            // fitted to the content.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        audioMethodSelectionViewModel.getCloseEvent().observe(viewLifecycleOwner, EventObserver {
            // Dismisses even after state has been saved, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        })

        audioMethodSelectionViewModel.getTextToSpeechSelectedEvent().observe(
            viewLifecycleOwner,
            EventObserver { autoSelection ->
                val parentCallback =
                    parentFragment as? AudioMethodSelectionCallback
                        ?: (activity as? AudioMethodSelectionCallback)
                // Null means neither host implements the callback; the choice is then dropped, but
                // the dialog still closes.
                parentCallback?.onTextToSpeechSelected(autoSelection)
                dismissAllowingStateLoss()
            })

        audioMethodSelectionViewModel.getAudioPlayerSelectedEvent().observe(
            viewLifecycleOwner,
            EventObserver { autoSelection ->
                val parentCallback =
                    parentFragment as? AudioMethodSelectionCallback
                        ?: (activity as? AudioMethodSelectionCallback)
                parentCallback?.onAudioPlayerSelected(autoSelection)
                dismissAllowingStateLoss()
            })
    }

    companion object {
        @JvmStatic
        fun newInstance(): DialogFragment {
            return AudioMethodSelectionDialogFragment()
        }
    }
}
