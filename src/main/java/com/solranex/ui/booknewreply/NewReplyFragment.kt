/*
 * Copies the book, the reply being answered and the user's own reply from the arguments into the
 * view model on every onCreateView, then binds a themed layout to it. onViewCreated wires the
 * submit button and observes the view model's events. A submit start clears the field error, and
 * an error event shows its string resource. A created event tells the host activity through
 * BookNewReplyListener, and a close event dismisses. On dismiss, the parent fragment is told if it
 * implements NewReplyListener, so the two listener interfaces are looked up on different hosts.
 */
package com.solranex.ui.booknewreply

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.BookNewReplyBindingBase
import app.state.EventObserver
import com.solranex.R
import com.solranex.shared.analytics.AnalyticsHelper
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * Dialog to write a reply to a book, to answer another reply, or to edit one's own reply.
 */
class NewReplyFragment : DaggerDialogFragment() {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var model: NewBookReplyViewModel

    private lateinit var binding: BookNewReplyBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        model = ViewModelProvider(this, viewModelFactory).get(NewBookReplyViewModel::class.java)
        val arguments = requireArguments()
        // Optional ids left out by create are read as 0 here.
        model.setBookAndReply(arguments.getInt(ARG_BOOK_ID), arguments.getInt(ARG_REPLY_TO, 0))
        // A missing id reads as 0 and a missing text as null.
        model.setUserReplyAndText(arguments.getInt(ARG_USER_REPLY_ID, 0), arguments.getString(ARG_USER_REPLY_TEXT))

        // Inflated with AppTheme2 layered over the activity's context, so the dialog's widgets
        // take that theme whatever the host uses.
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(requireActivity(), R.style.AppTheme2))
        binding = BookNewReplyBindingBase.inflate(themedInflater, container, false)
        binding.setViewModel(model)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.submitButton.setOnClickListener { model.submit() }
        // The counter fills the format with the current length and MAX_LENGTH, for example 15 and
        // 1200; null text counts as 0.
        model.displayText.observe(viewLifecycleOwner) { text ->
            binding.textLength.text = getString(R.string.fragment_new_book_reply_text_length_format, text?.length ?: 0, MAX_LENGTH)
        }
        // Clears the previous error as soon as a new submit starts, so an old message does not
        // stay beside a new attempt.
        model.submitStarted.observe(viewLifecycleOwner, EventObserver { binding.textFieldLayout.error = null })
        model.errorEventLive.observe(viewLifecycleOwner, EventObserver { binding.textFieldLayout.error = getString(it) })
        // Only notifies the activity; the dialog stays open until the close event arrives.
        model.commentCreatedEvent.observe(viewLifecycleOwner, EventObserver {
            (activity as? BookNewReplyListener)?.showReplyCreatedSnackbar()
        })
        model.closeEvent.observe(viewLifecycleOwner, EventObserver { dismissAllowingStateLoss() })
    }

    override fun onResume() {
        super.onResume()
        // Logged on each resume, so coming back to the dialog logs the screen again.
        analyticsHelper.logScreenView("New Book Reply")
    }

    /**
     * Runs however the dialog goes away, by the close event or by the user cancelling, and then
     * tells a NewReplyListener parent.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? NewReplyListener)?.onDismiss()
    }

    companion object {
        private const val ARG_BOOK_ID = "arg-book-id"
        private const val ARG_REPLY_TO = "arg-reply-to"
        private const val ARG_USER_REPLY_ID = "arg-user-reply-id"
        private const val ARG_USER_REPLY_TEXT = "arg-user-reply-text"
        /**
         * Used here only for the counter text; nothing in this file limits the field's length.
         */
        private const val MAX_LENGTH = 1200

        /**
         * replyTo is the reply answered, userReplyId and userReplyText the user's own reply being
         * edited; each is left out when null.
         */
        @JvmStatic
        fun create(bookId: Int, replyTo: Int?, userReplyId: Int?, userReplyText: String?): DialogFragment {
            val bundle = Bundle()
            bundle.putInt(ARG_BOOK_ID, bookId)
            // A missing key, not a stored null, marks each optional argument, which matches the
            // defaults read in onCreateView.
            replyTo?.let { bundle.putInt(ARG_REPLY_TO, it) }
            userReplyId?.let { bundle.putInt(ARG_USER_REPLY_ID, it) }
            userReplyText?.let { bundle.putString(ARG_USER_REPLY_TEXT, it) }
            val fragment = NewReplyFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
