/*
 * Full-screen dialog where a reader files a complaint about one book, driven by an injected
 * BookComplaintViewModel. onCreateView obtains the view model and inflates the binding under the
 * Complaints theme; onViewCreated then wires the reason dropdown, comment field and view-model
 * observers, and onActivityCreated asks for the book named by the book_id argument. When the book
 * arrives, the reason list is rebuilt from its status, and dropdown positions map to the selection
 * calls in the item listener. One-shot events from the view model add a sent banner, dismiss the
 * dialog or prefill the comment.
 */
package com.solranex.ui.booknewcomplaint

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter

import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.ViewModelProvider

import app.databinding.NewComplaintBinding
import app.state.EventObserver

import com.solranex.R
import com.solranex.model.books.Book
import com.solranex.shared.analytics.AnalyticsHelper
import com.solranex.util.ImageLoader

import dagger.android.DispatchingAndroidInjector
import dagger.android.support.DaggerDialogFragment

import logging.Logger

import javax.inject.Inject

class NewBookComplaintFragment : DaggerDialogFragment() {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var imageUtils: ImageLoader

    /**
     * Both are assigned in onCreateView, which runs before onViewCreated and onActivityCreated use
     * them.
     */
    private lateinit var viewModel: BookComplaintViewModel
    private lateinit var binding: NewComplaintBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.FullscreenDialog_White)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature is only accepted before the dialog's content is set, which is why it sits
        // here rather than in a later callback.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same instance is returned when the fragment's views are
        // recreated.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BookComplaintViewModel::class.java)

        val complaintsStyleRes = R.style.Complaints
        // Wrapping the activity in the Complaints theme and cloning the inflater styles just this
        // dialog's views without changing the caller's inflater.
        val baseContext = ContextThemeWrapper(requireActivity(), complaintsStyleRes)
        val localInflater = inflater.cloneInContext(baseContext)

        binding = NewComplaintBinding.inflate(
            localInflater,
            container,
            false
        )
        binding.viewModel = viewModel
        // Ties binding expressions to the view lifecycle so LiveData stops updating views after
        // they are destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // On a restore the load is skipped, so the book shown comes from whatever the view model
        // already holds.
        if (savedInstanceState == null) {
            Logger.log("Starting NewBookComplaint with arguments=$arguments")
            // Throws if the fragment was built without arguments; a missing book_id key would read
            // as 0.
            val arguments = requireNotNull(arguments)
            val bookId = arguments.getInt(ARG_BOOK_ID)

            viewModel.loadBook(bookId)
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.logScreenView("Complain")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Positions follow the item order in setComplaintTypes; a complete book lists only 0 to 3,
        // so 4 to 6 fire only for incomplete books, and other positions do nothing.
        binding.reasonDropdown.setOnItemClickListener { _, _, position, _ ->
            when (position) {
                0 -> viewModel.onWrongStatusSelected()
                1 -> viewModel.onWrongAgeRestrictionSelected()
                2 -> viewModel.onCopyrightViolationSelected()
                3 -> viewModel.onForbiddenContentSelected()
                4 -> viewModel.onNotUpdatingSelected()
                5 -> viewModel.onSubscriptionNotEndingSelected()
                6 -> viewModel.onSubscriptionNotExclusiveSelected()
            }
        }

        // Each emission rebuilds the dropdown adapter and reloads the cover.
        viewModel.book.observe(viewLifecycleOwner) {
            bindBook(it)
        }

        // The hint is blanked while the field has focus; losing focus restores it and hides the
        // keyboard.
        binding.commentInput.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.commentLayout.hint = ""
            } else {
                binding.commentLayout.hint =
                    getString(R.string.complaints_new_complaint_comment_hint)
                hideKeyboard(view)
            }
        }

        // The sent banner goes into the child container.
        viewModel.complaintSent.observe(viewLifecycleOwner, EventObserver {
            addChildFragment()
        })

        viewModel.closeDialog.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })

        // The pair's first and second fill the format's two placeholders in that order; the hint
        // is cleared because the field now holds text.
        viewModel.commentFromReader.observe(viewLifecycleOwner, EventObserver {
            binding.commentLayout.hint = ""
            binding.commentInput.setText(
                String.format(
                    resources.getString(R.string.complaints_new_complaint_comment_from_reader_format),
                    it.first,
                    it.second
                )
            )
        })
    }

    private fun bindBook(book: Book) {
        // Only INCOMPLETE status adds the three extra complaint types.
        val isIncomplete = book.status == Book.Status.INCOMPLETE

        // set input values
        setComplaintTypes(isIncomplete)

        // load book image
        this.imageUtils.load(
            binding.cover,
            this.imageUtils.resolveUrl(book.coverUrl),
            resources.getDimensionPixelSize(R.dimen.book_cover_corner_radius)
        )
    }

    private fun setComplaintTypes(isIncomplete: Boolean){
        // For example, an incomplete book yields 7 items at positions 0 to 6, any other status 4
        // items at 0 to 3; changing this order needs the same change in the click listener.
        val items = if (isIncomplete)
            arrayOf(
                getString(R.string.complaints_new_complaint_type_wrong_status),
                getString(R.string.complaints_new_complaint_type_wrong_age_restriction),
                getString(R.string.complaints_new_complaint_type_copyright_violation),
                getString(R.string.complaints_new_complaint_type_forbidden_content),
                getString(R.string.complaints_new_complaint_type_not_updating),
                getString(R.string.complaints_new_complaint_type_not_subscription_not_ending),
                getString(R.string.complaints_new_complaint_type_not_subscription_not_exclusive)
            )
        else
            arrayOf(
                getString(R.string.complaints_new_complaint_type_wrong_status),
                getString(R.string.complaints_new_complaint_type_wrong_age_restriction),
                getString(R.string.complaints_new_complaint_type_copyright_violation),
                getString(R.string.complaints_new_complaint_type_forbidden_content)
            )
        val adapter = ArrayAdapter(requireContext(), R.layout.item_new_book_complaint_type, items)
        binding.reasonDropdown.setAdapter(adapter)
    }

    private fun hideKeyboard(view: View) {
        // Hides the keyboard for the window of the view that lost focus, with no extra flags.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Adds the banner into fragment_container of the child manager; commit is asynchronous, so the
     * banner appears on a later frame.
     */
    private fun addChildFragment() {
        childFragmentManager.beginTransaction()
            .add(R.id.fragment_container, NewComplaintSentBannerFragment.newInstance())
            .commit()
    }

    companion object {
        /**
         * ARG_BOOK_ID is the key onActivityCreated reads back.
         */
        private const val ARG_BOOK_ID = "book_id"
        private const val USE_BOOKMARK = "use_bookmark"

        /**
         * The factory that puts the arguments onActivityCreated requires; creating the fragment
         * any other way makes requireNotNull throw there.
         */
        @JvmStatic
        fun newInstance(bookId: Int, useBookmark: Boolean) =
            NewBookComplaintFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_BOOK_ID, bookId)
                    putBoolean(USE_BOOKMARK, useBookmark)
                }
            }
    }
}
