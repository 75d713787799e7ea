/*
 * Shows an untitled, full-width dialog whose layout is data-bound to an AudioNoPricingViewModel
 * obtained through the injected factory. The view is inflated under AppTheme2 whatever the host
 * activity's theme is. The dialog dismisses itself when the ViewModel emits dismissEvent.
 * DaggerDialogFragment injects viewModelFactory before onCreateView runs. onCreateView must assign
 * the ViewModel before onViewCreated observes it, because the lateinit property would otherwise
 * throw.
 */
package com.solranex.ui.audionopricing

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
import app.databinding.NoPricingAudioDialogBinding
import dagger.android.support.DaggerDialogFragment
import app.state.EventObserver
import javax.inject.Inject

class AudioNoPricingDialog : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var audioNoPricingViewModel: AudioNoPricingViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The title feature has to be requested before the dialog has any content, which is
            // why it is done here rather than after the view is created.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    companion object {
        fun newInstance(): DialogFragment {
            return AudioNoPricingDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        audioNoPricingViewModel = ViewModelProvider(this, viewModelFactory)[AudioNoPricingViewModel::class.java]
        // Wrapping the activity in a ContextThemeWrapper applies AppTheme2 to this layout only,
        // leaving the activity's own theme unchanged.
        val inflaterCloned = inflater.cloneInContext(
            ContextThemeWrapper(
                requireActivity(), R.style.AppTheme2
            )
        )
        val binding = NoPricingAudioDialogBinding.inflate(inflaterCloned,container,false)
        binding.viewModel = audioNoPricingViewModel
        // The view's lifecycle stops the binding's LiveData updates when the view is destroyed,
        // even though the fragment itself may live on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root

    }

    override fun onStart() {
        super.onStart()

        // This is applied on every start, so the dialog spans the screen width and its height
        // follows its content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        audioNoPricingViewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver {
            // This does not throw if the event arrives after the fragment's state has been saved.
            dismissAllowingStateLoss()
        })
    }


}
