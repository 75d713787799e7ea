/*
 * Shows a full-width purchase dialog for a book's audio, with no title bar, styled with the
 * AudioPlayer theme and bound to AudioPlayerPurchaseViewModel. Callers build it through
 * newInstance, which stores the book id and two flags in the arguments. onCreateView obtains the
 * view model, and onActivityCreated then pushes the arguments into it. In onViewCreated, each
 * event the view model emits is forwarded to a parent fragment implementing AudioPurchaseListener,
 * and the dialog then closes.
 */
package com.solranex.ui.audioplayerpurchase

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.AudioPlayerPurchaseDialogBinding
import app.state.EventObserver
import com.solranex.ActionRelay
import com.solranex.R
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class AudioPlayerPurchaseDialog : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appRouter: ActionRelay

    private lateinit var purchaseAudioViewModel: AudioPlayerPurchaseViewModel

    /**
     * This runs after onCreateView in the fragment lifecycle, so the lateinit view model is
     * already assigned here. requireNotNull throws if the dialog has no arguments, which happens
     * when it was not created through newInstance.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = requireNotNull(arguments)

        purchaseAudioViewModel.setBookId(bundle.getInt(BUNDLE_BOOK_ID))
        purchaseAudioViewModel.setDownloading(bundle.getBoolean(BUNDLE_DOWNLOADING))
        purchaseAudioViewModel.setFreeAudioAllowed(bundle.getBoolean(BUNDLE_FREE_AUDIO_ALLOWED))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (window)?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        purchaseAudioViewModel = ViewModelProvider(this, viewModelFactory)
            .get(AudioPlayerPurchaseViewModel::class.java)

        // Inflating through a clone bound to the themed wrapper applies the AudioPlayer style to
        // this layout only, leaving the activity theme unchanged.
        val wrapper = ContextThemeWrapper(requireActivity(), R.style.AudioPlayer)
        val localizedInflater = inflater.cloneInContext(wrapper)
        val binding: AudioPlayerPurchaseDialogBinding = AudioPlayerPurchaseDialogBinding.inflate(localizedInflater, container, false).apply {
            viewModel = purchaseAudioViewModel
            // Tying the binding to the view lifecycle makes the layout's LiveData expressions
            // update while the view exists and stop with it.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This is done in onStart because the dialog window exists by then; the width fills the
        // screen and the height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each handler uses dismissAllowingStateLoss, so an event that arrives after state is
        // saved does not throw. Because of the as? cast, a parent that does not implement the
        // listener is skipped and the dialog still closes.
        purchaseAudioViewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            dismissAllowingStateLoss()
        })
        purchaseAudioViewModel.retryEvent.observe(viewLifecycleOwner, EventObserver {
            (parentFragment as? AudioPurchaseListener)?.onPurchaseDismissed()
            dismissAllowingStateLoss()
        })
        purchaseAudioViewModel.downloadAmountEvent.observe(viewLifecycleOwner, EventObserver{
            (parentFragment as? AudioPurchaseListener)?.onCancelClick()
            dismissAllowingStateLoss()
        })
        purchaseAudioViewModel.purchaseEvent.observe(viewLifecycleOwner, EventObserver{
            (parentFragment as? AudioPurchaseListener)?.onPurchaseRetried()
            dismissAllowingStateLoss()
        })
    }

    companion object {

        private const val BUNDLE_BOOK_ID = "book_id"
        private const val BUNDLE_DOWNLOADING = "downloading"
        private const val BUNDLE_FREE_AUDIO_ALLOWED = "free_audio_allowed"

        /**
         * downloading defaults to false, and onActivityCreated reads all three values back under
         * the same keys.
         */
        fun newInstance(bookId: Int, freeAudioAllowed: Boolean, downloading: Boolean = false): DialogFragment {
            return Bundle().apply {
                putInt(BUNDLE_BOOK_ID, bookId)
                putBoolean(BUNDLE_FREE_AUDIO_ALLOWED, freeAudioAllowed)
                putBoolean(BUNDLE_DOWNLOADING, downloading)
            }.run {
                AudioPlayerPurchaseDialog().apply {
                    arguments = this@run
                }
            }
        }
    }
}
