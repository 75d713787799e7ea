/*
 * A full-screen dialog lists the users who rewarded a book, loaded page by page from a
 * fragment-scoped BookRewardersViewModel chosen by a book id passed in arguments. onCreateView
 * makes the ViewModel and binding. onViewCreated joins a one-row total header and the paged rows,
 * with retry rows, in one ConcatAdapter, and attaches observers. onActivityCreated runs after
 * that, so setBookId is called once the observers are already attached. A close event from the
 * ViewModel dismisses the dialog.
 */
package com.solranex.ui.bookrewarders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solranex.R
import com.solranex.model.Rewarder
import com.solranex.shared.analytics.AnalyticsHelper
import dagger.android.support.DaggerDialogFragment
import app.databinding.FragmentBookRewardersBinding
import com.solranex.widget.SpacingItemDecoration
import app.state.EventObserver
import javax.inject.Inject

class BookRewardersDialogFragment : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private lateinit var model: BookRewardersViewModel
    private lateinit var rewardersList: RecyclerView
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var rewardersAdapter: RewardersAdapter
    private lateinit var rewardersTotalAdapter: TotalRewardersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a no-title full-screen style, so the dialog fills the screen instead of showing as
        // a floating window.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.FullscreenDialog_Purple
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The ViewModel must exist before the binding below is given it, and later lifecycle steps
        // rely on this field being set here.
        model = ViewModelProvider(this, viewModelFactory).get(BookRewardersViewModel::class.java)

        // The layout is inflated under AppTheme2 by wrapping the activity context, whatever theme
        // the dialog window itself uses.
        val contextThemeWrapper = ContextThemeWrapper(requireActivity(), R.style.AppTheme2)
        val themeInflater: LayoutInflater = inflater.cloneInContext(contextThemeWrapper)

        val binding = FragmentBookRewardersBinding.inflate(themeInflater, container, false)
        binding.model = model
        binding.loading = model.loading
        // Binding to the view's lifecycle stops its LiveData updates when the view is destroyed,
        // even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        rewardersList = binding.rewardersList
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.logScreenView("Book Rewarders")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The id is only pushed on a fresh creation, not when the fragment is restored from saved
        // state.
        if (savedInstanceState == null) {
            val arguments: Bundle = requireArguments()
            // getInt gives 0 when the key is absent, for example if the fragment was not built
            // through newInstance.
            val bookId: Int = arguments.getInt(ARG_BOOK_ID)
            model.setBookId(bookId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rewardersAdapter = RewardersAdapter()
        rewardersTotalAdapter = TotalRewardersAdapter(viewLifecycleOwner, model.rewardersNumber)
        // The layout must declare a LinearLayoutManager on this list; any other type throws a
        // ClassCastException here.
        layoutManager = rewardersList.layoutManager as LinearLayoutManager

        // Both load-state rows call retry on the paged adapter, which repeats the last failed page
        // load.
        val header = RetryLoadStateAdapter(rewardersAdapter::retry)
        val footer = RetryLoadStateAdapter(rewardersAdapter::retry)

        // The total header comes first. The paged rows are wrapped with load-state rows above and
        // below, and both retry the failed page load.
        val concatAdapter = ConcatAdapter(rewardersTotalAdapter, rewardersAdapter.withLoadStateHeaderAndFooter(header, footer))
        rewardersList.adapter = concatAdapter
        rewardersList.addItemDecoration(
            SpacingItemDecoration(
                rewardersList.resources.getDimensionPixelSize(R.dimen.margin_20)
            )
        )
        rewardersList.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        // Each new PagingData replaces the shown pages. Rows are matched across pages with
        // RewarderDiffCallback.
        model.rewarders.observe(viewLifecycleOwner, Observer { data: PagingData<Rewarder> ->
            rewardersAdapter.submitData(lifecycle, data)
        })
        model.rewardersNumberEvent.observe(
            viewLifecycleOwner,
            EventObserver<Int> { })
        // Dismissing with state loss allowed means a close event that arrives after the state is
        // saved does not throw.
        model.closeEvent.observe(
            viewLifecycleOwner,
            EventObserver { dismissAllowingStateLoss() })
    }

    @Keep
    companion object {
        private const val ARG_BOOK_ID = "book_id"

        @JvmStatic
        fun newInstance(bookId: Int): DialogFragment {
            val bundle = Bundle()
            bundle.putInt(ARG_BOOK_ID, bookId)
            val fragment = BookRewardersDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
