/*
 * Shows a widget's books in a list. The fragment binds the layout to a WidgetViewModel, starts a
 * load from its arguments, feeds the loaded books into a BooksAdapter and forwards book taps to
 * the navigation relay. The view model is created in onCreateView, which runs before
 * onActivityCreated, so both the binding and the adapter listener can use it.
 */
package com.solranex.ui.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.WidgetsFragmentBinding
import app.state.EventObserver
import com.solranex.ActionRelay
import com.solranex.R
import dagger.android.support.DaggerFragment
import decoration.SpacingItemDecoration2
import javax.inject.Inject

class WidgetsFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var legacyNavigator: ActionRelay

    companion object {
    }

    private lateinit var binding: WidgetsFragmentBinding
    private lateinit var viewModel: WidgetViewModel
    private lateinit var booksAdapter: BooksAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this, viewModelFactory).get(WidgetViewModel::class.java)
        binding = WidgetsFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        viewModel.bookClickEvents.observe(viewLifecycleOwner, EventObserver<String> {
            // The clicked book id is parsed with toInt, so it has to be a decimal integer string.
            legacyNavigator.post(ActionRelay.Action(it.toInt(), -504))
        })
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments arrive as null, and without a widget type or a book id no load starts.
        viewModel.loadWidget(arguments?.getString("arg-widget-type"), arguments?.getString("arg-book-id"), arguments?.getString("arg-genre-id"))
        booksAdapter = BooksAdapter(viewModel)
        viewModel.books.observe(viewLifecycleOwner) {
            booksAdapter.submitBooks(it)
        }
        binding.recyclerView.apply {
            adapter = booksAdapter
            // Nested scrolling is turned off so the list scrolls along with its parent instead of
            // on its own.
            isNestedScrollingEnabled = false
            addItemDecoration(
                SpacingItemDecoration2(
                    resources.getDimensionPixelSize(R.dimen.margin_small),
                    true
                )
            )
        }
    }

}
