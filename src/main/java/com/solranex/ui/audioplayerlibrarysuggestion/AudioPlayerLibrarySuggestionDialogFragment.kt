/*
 * Shows a dialog suggesting the library for one book. It is built the same way as the
 * large-download dialog: untitled, full width, AppTheme2 theme, and bound to
 * AudioPlayerLibrarySuggestionViewModel. Once the activity is created, it passes the book id to
 * the view model, which records that the suggestion was shown. A close event dismisses the dialog.
 * A show event notifies the parent through LibrarySuggestionListener and then dismisses. Create it
 * with newInstance so that "book_id" is set.
 */
package com.solranex.ui.audioplayerlibrarysuggestion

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
import app.databinding.DialogAudioPlayerLibrarySuggestionBinding
import com.solranex.R
import dagger.android.support.DaggerDialogFragment
import app.state.EventObserver
import javax.inject.Inject

class AudioPlayerLibrarySuggestionDialogFragment : DaggerDialogFragment() {

    companion object Factory {
        /**
         * Stores the id under "book_id". onActivityCreated reads it back, and requireNotNull there
         * throws if the arguments are missing.
         */
        fun newInstance(bookId: Int): DialogFragment = AudioPlayerLibrarySuggestionDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("book_id", bookId)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: AudioPlayerLibrarySuggestionViewModel

    /**
     * This depends on ordering. onActivityCreated runs after onCreateView has assigned the
     * lateinit viewModel, so moving this call to onCreate would throw
     * UninitializedPropertyAccessException.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args = requireNotNull(arguments)
        viewModel.setBookId(args.getInt("book_id"))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // Called on the new dialog before its content is set, as requestFeature requires.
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
        // Scoped to this fragment through the injected factory, which builds the view model with
        // its use case and analytics helper.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AudioPlayerLibrarySuggestionViewModel::class.java)
        val binding = DialogAudioPlayerLibrarySuggestionBinding.inflate(
            inflater.cloneInContext(ContextThemeWrapper(requireActivity(), R.style.AppTheme2)), container, false
        ).apply {
            viewModel = this@AudioPlayerLibrarySuggestionDialogFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, so the window fills the width and its height wraps the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.closeEvent.observe(
            viewLifecycleOwner,
            EventObserver { dismissAllowingStateLoss() }
        )

        // Only signals confirmation and carries no book id. A parent that does not implement
        // LibrarySuggestionListener is skipped, but the dialog still dismisses.
        viewModel.showEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                (parentFragment as? LibrarySuggestionListener)?.onSuggestionConfirmed()
                dismissAllowingStateLoss()
            }
        )
    }

}
