/*
 * Shows a full-screen dialog listing the rewards for one book whose id is kept in the fragment
 * arguments. The ViewModel is created in onCreateView, the list and observers are wired in
 * onViewCreated, and only then does onActivityCreated give the id to the ViewModel, which starts
 * the load. Title, caption and rewards flow from the ViewModel into one adapter. A reward tap
 * sends a close event and a buy event, and the buy event is turned into a website address posted
 * to the navigator.
 */
package com.solranex.ui.bookrewardsafterlike

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookRewardsAfterLikeBinding
import app.state.EventObserver
import com.solranex.ActionRelay
import com.solranex.R
import com.solranex.config.Config
import com.solranex.model.RewardsDialog
import com.solranex.shared.analytics.AnalyticsHelper
import dagger.android.support.DaggerDialogFragment
import decoration.SpacingItemDecoration2
import javax.inject.Inject

class BookRewardsAfterLikeFragment : DaggerDialogFragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var analyticsHelper: AnalyticsHelper
    @Inject lateinit var legacyNavigator: ActionRelay
    @Inject lateinit var config: Config

    private lateinit var model: BookRewardsAfterLikeViewModel
    private lateinit var rewardsAdapter: RewardsAfterLikeAdapter
    private lateinit var rewardsList: RecyclerView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // On every creation: after the process was killed the ViewModel is new and needs the id
        // again; a retained ViewModel already holds it, and setBookId ignores the same id.
        val bookId = requireArguments().getInt(ARG_BOOK_ID)
        model.setBookId(bookId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.FullscreenDialog_White)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so after a configuration change the fragment gets back the same
        // instance with its loaded data.
        model = ViewModelProvider(this, viewModelFactory)[BookRewardsAfterLikeViewModel::class.java]

        val binding = BookRewardsAfterLikeBinding.inflate(
            inflater.cloneInContext(ContextThemeWrapper(requireActivity(), R.style.AppTheme_BookRewards)),
            container,
            false
        )
        binding.viewModel = model
        // LiveData used in the layout's bindings needs this to refresh, and it then follows the
        // view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        rewardsList = binding.rewardsList
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        analyticsHelper.logScreenView("Book Rewarders")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // One adapter holds the header, caption and reward rows, and each of the three observers
        // below replaces its own part of it.
        rewardsAdapter = RewardsAfterLikeAdapter(model, viewLifecycleOwner)
        rewardsList.adapter = rewardsAdapter
        rewardsList.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        val spacing = rewardsList.resources.getDimensionPixelSize(R.dimen.item_book_rewards_spacing)
        // getDimensionPixelSize returns the spacing already converted to whole pixels for this
        // screen's density.
        rewardsList.addItemDecoration(SpacingItemDecoration2(spacing, right = true))

        model.titleLiveData.observe(viewLifecycleOwner, Observer(::bindTitle))
        model.captionLiveData.observe(viewLifecycleOwner, Observer(::bindCaption))
        model.rewardsLiveData.observe(viewLifecycleOwner, Observer(::bindRewards))

        // The pair holds the book id first and the reward id second, and both go into the query
        // string as plain numbers, e.g. book 12 and reward 5 give book_id=12&reward_id=5.
        model.buyRewardLiveData.observe(viewLifecycleOwner, EventObserver { (bookId, rewardId) ->
            val url = config.websiteUrl + "android-buy/buy?type=reward&book_id=$bookId&reward_id=$rewardId"
            legacyNavigator.post(ActionRelay.Action(-19, url))
        })

        model.closeLiveData.observe(viewLifecycleOwner, EventObserver {
            // The close event can come from a value posted after a failed load, possibly after
            // state was saved, when plain dismiss would throw.
            dismissAllowingStateLoss()
        })
    }

    private fun bindTitle(title: String) {
        rewardsAdapter.setHeader(title)
    }

    private fun bindCaption(caption: String) {
        rewardsAdapter.setCaption(caption)
    }

    private fun bindRewards(rewards: List<RewardsDialog.Reward>) {
        rewardsAdapter.setRewards(rewards)
    }

    companion object {
        @JvmStatic
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        fun newInstance(bookId: Int): DialogFragment {
            val args = Bundle().apply {
                putInt(ARG_BOOK_ID, bookId)
            }

            return BookRewardsAfterLikeFragment().apply {
                arguments = args
            }
        }

        private const val ARG_BOOK_ID = "book_id"
    }
}
