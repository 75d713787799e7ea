/*
 * Shows a book author's thank-you dialog, bound to a view model that loads the book whose id is
 * passed in the fragment arguments. newInstance stores the id, and onCreate reads it and hands it
 * to the view model before any view exists. When the view model emits its dismiss event, the
 * dialog closes. Its thanks event is passed to whichever parent fragment or activity implements
 * AuthorThanksListener.
 */
package com.solranex.ui.bookauthorthanks

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.DialogBookDetailsAuthorThankYouBinding
import app.state.EventObserver
import com.solranex.R
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class BookAuthorThanksDialog : DaggerDialogFragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var model: BookAuthorThanksViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this, viewModelFactory)[BookAuthorThanksViewModel::class.java]
        // requireNotNull throws if the dialog was built without an arguments bundle, and a bundle
        // missing the key yields id 0.
        model.setBookId(requireNotNull(arguments).getInt(BOOK_ID_KEY, 0))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Cloning the inflater with AppTheme2 makes the layout inflate under that theme rather
        // than the host activity's theme.
        val dialogInflater = inflater.cloneInContext(
            ContextThemeWrapper(requireActivity(), R.style.AppTheme2)
        )
        val binding = DialogBookDetailsAuthorThankYouBinding.inflate(dialogInflater, container, false)

        binding.viewModel = model
        // The lifecycle owner lets the binding observe the view model's LiveData, and that
        // observation stops when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onPause() {
        // Dismissing on pause means the dialog does not outlive the screen going to background.
        // Allowing state loss avoids an exception if the state has already been saved.
        dismissAllowingStateLoss()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the size is set here: full width, with the
        // height wrapping its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.dismissEvent.observe(viewLifecycleOwner, EventObserver {
            dismissAllowingStateLoss()
        })
        // The parent fragment is tried first, and the activity is notified only when no parent
        // fragment implements the listener.
        model.thanksEvent.observe(viewLifecycleOwner, EventObserver {
            (parentFragment as? AuthorThanksListener)?.onThanksClosed()
                ?: (activity as? AuthorThanksListener)?.onThanksClosed()
        })
    }

    companion object {
        private const val BOOK_ID_KEY = "extra-book-id"

        /**
         * onCreate requires the arguments bundle built here, so the dialog should be created
         * through this method.
         */
        fun newInstance(bookId: Int): DialogFragment {
            val bundle = Bundle()
            bundle.putInt(BOOK_ID_KEY, bookId)
            return BookAuthorThanksDialog().apply {
                this.arguments = bundle
            }
        }
    }
}
