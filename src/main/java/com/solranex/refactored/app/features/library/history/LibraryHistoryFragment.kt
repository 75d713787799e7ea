/*
 * Shows the library history as a vertical list of books. The view model emits states that set the
 * swipe-refresh spinner and replace the items in a lazily built LibraryMainAdapter. A swipe asks
 * the view model to refresh, and tapping a book navigates to a destination built from that book's
 * id. The book menu opens a bottom sheet whose delete callback removes the book through the view
 * model. View events are ignored.
 */
package com.solranex.refactored.app.features.library.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solranex.Navigator
import com.solranex.refactored.app.base.BaseVmFragment
import com.solranex.refactored.app.features.library.history.viewmodel.LibraryHistoryEvent
import com.solranex.refactored.app.features.library.history.viewmodel.LibraryHistoryState
import com.solranex.refactored.app.features.library.history.viewmodel.LibraryHistoryViewModel
import com.solranex.refactored.app.features.library.main.adapter.LibraryMainAdapter
import com.solranex.refactored.domain.model.library.LibraryWidgetBook
import com.solranex.refactored.presentation.shelvescollection.ShelvesCollectionsBottomSheetDialogFragment
import databinding.LibraryHistoryBinding

class LibraryHistoryFragment :
    BaseVmFragment<LibraryHistoryBinding,
        LibraryHistoryState,
        LibraryHistoryEvent,
        LibraryHistoryViewModel>()
{
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): LibraryHistoryBinding = LibraryHistoryBinding.inflate(inflater, container, attachToParent)

    /**
     * Built lazily, on first access in onViewCreated. Only the third and fourth of its nine
     * callbacks do anything.
     */
    private val adapter by lazy {
        LibraryMainAdapter(
            { Unit },
            { Unit },
            { item, widgetType ->
                navigator.navigate(
                    Navigator.Destination(
                        item.id,
                        -16
                    )
                )
            },
            { item -> showBookMenu(item) },
            { Unit },
            { Unit },
            { Unit },
            { Unit },
            { }
        )
    }

    companion object {
        fun newInstance() = LibraryHistoryFragment()
    }

    private fun onBackClicked(view: View)
    {
        navigator.navigate(Navigator.Destination(-1))
    }

    private fun onRefresh()
    {
        viewModel.refresh()
    }

    private inner class EditShelveDialogListener :
        Function2<LibraryWidgetBook, Int, Unit>
    {
        override fun invoke(book: LibraryWidgetBook, int: Int)
        {
            viewModel.moveBookToShelve(book, int)
            viewModel.fetchData()
        }
    }

    private fun showBookMenu(book: LibraryWidgetBook)
    {
        // The first callback deletes by book id and ignores its second argument. The second
        // callback navigates away.
        val bottomSheetDialog = ShelvesCollectionsBottomSheetDialogFragment.newInstance(
            book,
            { bookId: Int, _: Int -> viewModel.deleteBookFromLibrary(bookId) },
            { navigator.navigate(Navigator.Destination(-202)) }
        )

        // Shown with childFragmentManager, so the sheet follows this fragment's lifecycle.
        bottomSheetDialog.show(childFragmentManager, "BookMenuDialog")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonBack.setOnClickListener(this::onBackClicked)

        binding.swipeRefresh.setOnRefreshListener { onRefresh() }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun handleViewState(state: LibraryHistoryState)
    {
        // Mirrors isLoading, so the spinner started by a swipe stops once a state arrives with
        // isLoading false.
        binding.swipeRefresh.isRefreshing = state.isLoading
        // Replaces the whole list with the state's items on every emission.
        adapter.setItems(state.items)
    }

    override fun handleViewEvents(event: LibraryHistoryEvent)
    {}
}
