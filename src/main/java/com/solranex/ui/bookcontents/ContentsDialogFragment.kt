/*
 * Full-screen dialog that lists a book's contents and passes the user's choices on. onCreate reads
 * the arguments built by newInstance and hands them to a fragment-scoped BookContentsViewModel,
 * which also acts as the adapter's event listener. The view then only mirrors the model: the
 * contents list feeds the adapter, and observed events close the dialog, report a selected chapter
 * to the host, open the options menu or post navigation. Menu picks go back to the model.
 */
package com.solranex.ui.bookcontents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.solranex.ActionRelay
import com.solranex.R
import dagger.android.support.DaggerDialogFragment
import app.databinding.DialogContentsBinding
import com.solranex.widget.SpacingItemDecoration
import javax.inject.Inject
import app.state.EventObserver

class ContentsDialogFragment : DaggerDialogFragment() {

    private lateinit var model: BookContentsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var legacyNavigation: ActionRelay

    private lateinit var binding: DialogContentsBinding

    private lateinit var adapter: ContentsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullscreenDialog_Purple)
        model = ViewModelProvider(this, viewModelFactory).get(BookContentsViewModel::class.java)

        // Arguments are required, so a fragment created without newInstance fails here. A missing
        // book id reads as 0 and a missing chapter id as -1, the same default newInstance uses.
        val arguments = requireNotNull(this.arguments)
        val bookId = arguments.getInt(ARG_BOOK_ID, 0)
        val chapterId = arguments.getInt(ARG_CHAPTER_ID, -1)

        model.setBookAndPosition(bookId, chapterId)
        model.setSortByNewEnabled(arguments.getBoolean(ARG_OPTIONS_MENU))

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with AppTheme2 layered over the activity, so the list's views take that theme
        // instead of the dialog style set in onCreate.
        val dialogInflater = inflater.cloneInContext(ContextThemeWrapper(requireActivity(), R.style.AppTheme2))
        binding = DialogContentsBinding.inflate(dialogInflater, container, false)
        binding.viewModel = model
        binding.title = model.getTitle()
        binding.loading = model.getLoading()
        binding.empty = model.getSortByNewEnabled()
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built here and tied to viewLifecycleOwner, which is replaced each time
        // the view is recreated.
        adapter = ContentsAdapter(model.getIsIncomplete(), model, viewLifecycleOwner)

        with(binding.contentsList) {
            // Inside with, a bare adapter names the RecyclerView's property, so the fragment's
            // field needs the qualified reference.
            adapter = this@ContentsDialogFragment.adapter
            addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_20)))
        }


        model.getContents().observe(viewLifecycleOwner, ::updateChapters)

        model.getCloseEvent().observe(viewLifecycleOwner, EventObserver {
            // Lets the dismissal go through even if the host's state has already been saved.
            dismissAllowingStateLoss()
        })

        // The parent fragment is asked first, then the activity. If neither implements
        // ChapterSelectListener, the selection is dropped but the dialog still closes.
        model.getSelectedTextEvent().observe(viewLifecycleOwner, EventObserver { textId ->
            val selectListener = parentFragment as? ChapterSelectListener
                    ?: activity as? ChapterSelectListener?
            selectListener?.onChapterSelected(textId)
            dismissAllowingStateLoss()
        })

        model.getSortEvent().observe(viewLifecycleOwner, EventObserver {
            showOptionsMenu(view, it)
        })

        model.getOpenBookEvent().observe(viewLifecycleOwner, EventObserver {
            legacyNavigation.post(ActionRelay.Action(it, -16))
        })
    }

    private fun updateChapters(contents: List<Any>) {
        adapter.submitList(contents)
    }

    private fun showOptionsMenu(view: View, sortByNew: Boolean) {
        PopupMenu(view.context, binding.nextButton).run {
            menuInflater.inflate(R.menu.menu_contents, menu)
            // Exactly one of the two library items is shown, picked by the flag that the sort
            // event carried.
            menu.findItem(R.id.add_to_library).isVisible = !sortByNew
            menu.findItem(R.id.remove_from_library).isVisible = sortByNew
            setOnMenuItemClickListener(::onMenuItemClick)
            show()
        }
    }

    private fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.open_book_details -> model.openBook()
            R.id.add_to_library -> model.createLibraryRecord()
            R.id.remove_from_library -> model.removeLibraryRecord()

        }
        // Every click, including an unknown or null item, is reported as handled.
        return true
    }

    companion object {

        private const val ARG_BOOK_ID = "arg-book-id"
        private const val ARG_CHAPTER_ID = "arg-chapter-id"
        private const val ARG_OPTIONS_MENU = "arg-show-options-menu"

        /**
         * The argument keys are private, so this is the only way to build the bundle that onCreate
         * requires.
         */
        @JvmStatic
        fun newInstance(
                bookId: Int,
                showOptionsMenu: Boolean = false,
                chapterId: Int = -1
        ): DialogFragment = ContentsDialogFragment().apply {
            arguments = bundleOf(
                    ARG_BOOK_ID to bookId,
                    ARG_CHAPTER_ID to chapterId,
                    ARG_OPTIONS_MENU to showOptionsMenu,
            )
        }
    }
}
