/*
 * Shows a confirmation dialog for removing one reply from a book. newInstance stores both ids in
 * the arguments; onCreateView creates the view model, passes it those ids and inflates the themed
 * binding; onViewCreated then waits for the view model's result event. A true result tells a
 * parent that is an ItemSelectionListener which reply was removed, and any result closes the
 * dialog.
 */
package com.solranex.ui.bookdetails

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.DialogBookDetailsRemoveReplyBinding
import app.state.EventObserver
import com.solranex.R
import com.solranex.shared.analytics.AnalyticsHelper
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class BookDetailsRemoveReplyDialog: DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private lateinit var model: BookDetailsRemoveReplyViewModel

    companion object {
        const val ARG_BOOK_ID = "arg-book-id"
        const val ARG_REPLY_ID = "arg-reply-id"

        /**
         * The ids go into the arguments bundle, so they are still there if the fragment is
         * recreated; the view model turns ids of zero or below into a false result.
         */
        fun newInstance(bookId: Int,replyId: Int): DialogFragment {
            val args = Bundle().apply {
                putInt(ARG_BOOK_ID, bookId)
                putInt(ARG_REPLY_ID, replyId)
            }
            return BookDetailsRemoveReplyDialog().apply {
                arguments = args
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature has to run before the dialog's content is set, so the title bar is
        // dropped here, right after the dialog is created.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the view model and any removal in flight last as long as the
        // dialog does.
        model = ViewModelProvider(this, viewModelFactory).get(BookDetailsRemoveReplyViewModel::class.java)

        // getInt returns 0 for a missing key, so these are null only when there are no arguments
        // at all; setIds turns both cases into a false result.
        val bookId = arguments?.getInt(ARG_BOOK_ID)
        val replyId = arguments?.getInt(ARG_REPLY_ID)
        model.setIds(bookId, replyId)

        // Inflating through a clone bound to AppTheme2 styles the dialog content with that theme
        // rather than the host's.
        val contextThemeWrapper = ContextThemeWrapper(requireActivity(), R.style.AppTheme2)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)

        DialogBookDetailsRemoveReplyBinding.inflate(localInflater, container, false).let { binding ->
            binding.viewModel = model
            // With the view's lifecycle as owner, LiveData used in the layout updates only while
            // the view exists.
            binding.lifecycleOwner = viewLifecycleOwner
            return binding.root
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing always closes the dialog, and dismissAllowingStateLoss does not throw if state
        // has already been saved.
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // Width fills the screen while height follows the content, applied once the dialog has
        // started.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        model.result.observe(viewLifecycleOwner, EventObserver {
            // A false result only closes the dialog; a true one also notifies the parent.
            if (it) {
                val replyId = arguments?.getInt(ARG_REPLY_ID)
                // The id is read again from the arguments, and zero, the value for a missing key,
                // is skipped.
                if (replyId != null && replyId > 0) {
                    (parentFragment as? ItemSelectionListener)?.onItemSelected(replyId)
                }
            }
            dismissAllowingStateLoss()
        })
    }
}
