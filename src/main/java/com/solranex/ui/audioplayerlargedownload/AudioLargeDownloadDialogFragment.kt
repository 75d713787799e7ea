/*
 * Shows a confirmation dialog before a large download for one book. It builds an untitled dialog
 * that fills the screen width, inflates its layout with the AppTheme2 theme and binds it to
 * AudioLargeDownloadViewModel. It then listens for that view model's one-shot events. A close
 * event only dismisses the dialog. A proceed event passes the book id from the arguments to the
 * parent fragment, if the parent implements DownloadConfirmListener, and then dismisses. Create it
 * through newInstance so that the "book_id" argument is present.
 */
package com.solranex.ui.audioplayerlargedownload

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
import app.databinding.DialogAudioLargeDownloadBinding
import com.solranex.R
import dagger.android.support.DaggerDialogFragment
import app.state.EventObserver
import javax.inject.Inject

class AudioLargeDownloadDialogFragment : DaggerDialogFragment() {

    companion object Factory {
        /**
         * Stores the id under "book_id", the key the proceed handler reads back. requireNotNull
         * there throws if the fragment was created without this factory.
         */
        fun newInstance(bookId: Int): DialogFragment = AudioLargeDownloadDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("book_id", bookId)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: AudioLargeDownloadViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // requestFeature must be called before the dialog's content is set, so it runs here on
            // the new dialog before the fragment attaches its view.
            requestFeature(Window.FEATURE_NO_TITLE)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            attributes = attributes.apply {
                windowAnimations = R.style.Widget_BooknetMigrationWindow
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, so the checkbox state survives recreation
        // while the dialog is shown.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AudioLargeDownloadViewModel::class.java)
        // Inflates through a clone of the inflater themed with AppTheme2, so the dialog's look
        // does not depend on the hosting activity's theme.
        val binding = DialogAudioLargeDownloadBinding.inflate(
            inflater.cloneInContext(ContextThemeWrapper(requireActivity(), R.style.AppTheme2)), container, false
        ).apply {
            viewModel = this@AudioLargeDownloadDialogFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Each time the dialog starts, its width is set to match the parent and its height follows
        // the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.closeEvent.observe(
            viewLifecycleOwner,
            EventObserver { dismissAllowingStateLoss() }
        )

        // The parent is reached by a safe cast. If the host does not implement
        // DownloadConfirmListener, the book id is dropped and the dialog still closes.
        viewModel.proceedEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                (parentFragment as? DownloadConfirmListener)?.onLargeDownloadAccepted(requireNotNull(arguments).getInt("book_id"))
                // dismissAllowingStateLoss does not throw if the event arrives after the host's
                // state has been saved.
                dismissAllowingStateLoss()
            }
        )
    }
}
