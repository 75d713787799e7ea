/*
 * Gets its view model, passes it the book id from the arguments, and binds a themed full-screen
 * layout whose data variable is the view model's loading state. The list uses a MultiTypeAdapter
 * keyed by item class, with four delegates for the two headings and the two kinds of rating row;
 * each delegate gets the view model so it can report taps. The fragment observes three things from
 * the view model: items go to the adapter, website URLs are posted to the injected relay, and the
 * close event dismisses.
 */
package com.solranex.ui.bookrankings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentBookRankingsBinding
import app.state.EventObserver
import com.solranex.ActionRelay
import com.solranex.R
import com.solranex.ui.MultiTypeAdapter
import com.solranex.ui.ViewBinder
import com.solranex.viewmodel.viewObject.SearchVO
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * Full-screen dialog with the ratings a book takes a place in: the best one first, then the
 * others. A tap on a rating opens its page on the website.
 */
class BookRankingsFragment : DaggerDialogFragment() {

    @Inject
    lateinit var navigator: ActionRelay

    @Inject
    lateinit var searchVO: SearchVO

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var model: BookRankingsViewModel

    private lateinit var binding: FragmentBookRankingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No title bar and a full-screen style, so the dialog covers the screen instead of
        // floating.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullscreenDialog_Purple)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        model = ViewModelProvider(this, viewModelFactory).get(BookRankingsViewModel::class.java)
        // A missing argument would read as 0; newInstance always stores one.
        model.setBookId(requireArguments().getInt(ARG_BOOK_ID))

        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(requireActivity(), R.style.AppTheme2))
        binding = FragmentBookRankingsBinding.inflate(themedInflater, container, false)
        binding.setViewModel(model)
        binding.setData(model.getLoading())
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keyed by each delegate's modelClass, so the adapter picks a binder by the item's class;
        // two delegates with the same class would leave only the last one in the map.
        val binders = listOf<ViewBinder<*, *>>(
            ImpressiveRatingTitleDelegate(model),
            ImpressiveRatingDelegate(model),
            OtherRatingsTitleDelegate(model),
            OtherRatingDelegate(model)
        ).associateBy { it.modelClass }
        @Suppress("UNCHECKED_CAST")
        val adapter = MultiTypeAdapter(binders as Map<Class<out Any>, ViewBinder<Any, RecyclerView.ViewHolder>>)
        binding.list.adapter = adapter

        // Each new list from the view model replaces the rows shown.
        model.getItems().observe(viewLifecycleOwner) { adapter.submitList(it) }
        // The URL goes to the relay as an action instead of being opened here, so the relay's
        // handler decides how to show it.
        model.getWebsiteUrl().observe(viewLifecycleOwner, EventObserver { navigator.post(ActionRelay.Action(-19, it)) })
        model.getCloseEvent().observe(viewLifecycleOwner, EventObserver { dismissAllowingStateLoss() })
    }

    companion object {
        private const val ARG_BOOK_ID = "book_id"

        @JvmStatic
        fun newInstance(bookId: Int): DialogFragment {
            val fragment = BookRankingsFragment()
            fragment.arguments = Bundle().apply { putInt(ARG_BOOK_ID, bookId) }
            return fragment
        }
    }
}
