/*
 * Shows one book's details and its paged replies in a single RecyclerView, and turns view-model
 * events into dialogs, navigation actions and button visibility. onCreateView creates the view
 * model, passes it the book and reply ids from the arguments, and inflates the binding.
 * onViewCreated then needs both: it builds a ConcatAdapter of the details rows and the reply rows,
 * watches scrolling to show or hide the two reply buttons, and observes the model's LiveData. List
 * data goes to the adapters, and one-shot events open child dialogs or post actions through the
 * relay. Callbacks from those dialogs come back through the listener methods and are passed to the
 * model.
 */
package com.solranex.ui.bookdetails

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.ImmutableMap
import com.solranex.ActionRelay
import com.solranex.R
import com.solranex.error.NotFoundError
import com.solranex.shared.analytics.AnalyticsHelper
import com.solranex.ui.bookauthorthanks.AuthorThanksListener
import com.solranex.ui.bookauthorthanks.BookAuthorThanksDialog
import com.solranex.ui.bookcontents.ChapterSelectListener
import com.solranex.ui.bookcontents.ContentsDialogFragment
import com.solranex.ui.booknewreply.NewReplyFragment
import com.solranex.ui.booknewreply.NewReplyListener
import com.solranex.ui.bookrankings.BookRankingsFragment
import com.solranex.ui.errorable.ErrorDialogFragment
import com.solranex.ui.errorable.ErrorableCallback
import com.solranex.ui.share.ShareDialogFragment
import com.solranex.util.ImageLoader
import com.solranex.viewmodel.viewObject.AuthVO
import dagger.android.support.DaggerFragment
import app.databinding.FragmentBookDetailsBinding
import app.state.EventObserver
import com.solranex.model.books.BookDetails
import javax.inject.Inject

/**
 * Implements the listener interfaces of the dialogs it opens with childFragmentManager, so their
 * callbacks reach this fragment and go on to the shared view model.
 */
class BookDetailsFragment :
    DaggerFragment(),
    BookDetailsCallback,
    ChapterSelectListener,
    ItemSelectionListener,
    NewReplyListener,
    ErrorableCallback,
    AuthorThanksListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var legacyNavigator: ActionRelay

    @Inject
    lateinit var imageUtils: ImageLoader

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var authenticationViewObject: AuthVO

    /**
     * Assigned in onCreateView, so it is not set until the view is created; onDestroy checks for
     * this.
     */
    private lateinit var model: BookDetailsViewModel

    /**
     * Assigned in onCreateView and read afterwards by onViewCreated, the scroll listener and
     * scrollToReplies.
     */
    private lateinit var binding: FragmentBookDetailsBinding

    /**
     * Both adapters are rebuilt on each createAdapter call; detailsAdapter receives the content
     * list and repliesAdapter the paging data.
     */
    private lateinit var detailsAdapter: DetailsAdapter
    private lateinit var repliesAdapter: BookDetailsAdapter

    /**
     * The outer adapter whose positions match the RecyclerView, used when searching rows by view
     * type.
     */
    private lateinit var adapter: ConcatAdapter

    /**
     * Adapter position of the replies-count row, or -1 until the scroll listener finds it; once
     * found it stays cached.
     */
    private var repliesCountPosition: Int = -1

    /**
     * One scroller instance, reused by setting a new targetPosition before each smooth scroll.
     */
    private lateinit var smoothScroller: RecyclerView.SmoothScroller

    /**
     * Builds the full list as the details rows followed by the reply rows, wrapped by load-state
     * rows. It also stores the inner adapters in fields for later updates.
     */
    private fun createAdapter(): ConcatAdapter {
        val headerBinder = BookDetailsHeaderDelegate(model)
        val buttonsBinder = ButtonsAdapterDelegate(model)
        val ratingBinder = RatingAdapterDelegate(model)
        val userBinder = BookDetailsUserDelegate(model)
        val tabsBinder = TabsBinder()
        val tilesBinder = TilesBinder(imageUtils, model)
        val widgetsBinder = WidgetsAdapterDelegate(imageUtils, model)
        val repliesCountBinder = RepliesCountBinder(model, viewLifecycleOwner)
        val repliesClosedBinder = RepliesClosedBinder()
        val adBinder = AdAdapterDelegate(model)
        // Each delegate is keyed by the model class it reports; Guava's builder throws on build()
        // if two delegates report the same class.
        val viewBinders = ImmutableMap.builder<Class<out Any>, BaseDelegate<*, *>>()
            .put(headerBinder.modelClass, headerBinder)
            .put(buttonsBinder.modelClass, buttonsBinder)
            .put(ratingBinder.modelClass, ratingBinder)
            .put(userBinder.modelClass, userBinder)
            .put(tabsBinder.modelClass, tabsBinder)
            .put(tilesBinder.modelClass, tilesBinder)
            .put(widgetsBinder.modelClass, widgetsBinder)
            .put(adBinder.modelClass, adBinder)
            .put(repliesCountBinder.modelClass, repliesCountBinder)
            .put(repliesClosedBinder.modelClass, repliesClosedBinder)
            .build()

        // The cast widens the value type so DetailsAdapter accepts the map; generics are erased,
        // so nothing is checked at runtime.
        @Suppress("UNCHECKED_CAST")
        detailsAdapter = DetailsAdapter(viewBinders as Map<Class<out Any>, BaseDelegate<Any, in RecyclerView.ViewHolder>>)

        // A missing user counts as not a child, so the replies adapter then receives true.
        val isChild = authenticationViewObject.user?.isChild ?: false

        repliesAdapter = BookDetailsAdapter(model, !isChild)

        val esteticConfig = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()

        // Paging's withLoadStateHeaderAndFooter returns a ConcatAdapter; its adapters (header,
        // replies, footer) are taken out and wrapped again so the shared config applies. Both
        // load-state rows retry through the same model method.
        val repliesAdapters = repliesAdapter.withLoadStateHeaderAndFooter(
            ReplyLoadStateAdapter(model::retryRepliesLoading),
            ReplyLoadStateAdapter(model::retryRepliesLoading),
        ).adapters
        val secondRepliesAdapter = ConcatAdapter(esteticConfig, repliesAdapters)

        // With view types not isolated, getItemViewType on this adapter returns each child's own
        // type. The searches for R.layout.item_book_details_replies_count depend on this.
        adapter = ConcatAdapter(esteticConfig, detailsAdapter, secondRepliesAdapter)
        return adapter
    }

    companion object {
        @JvmStatic
        fun newInstance(bookId: Int, replyId: Int?): Fragment {
            val bundle = Bundle()
            bundle.putInt("arg-book-id", bookId)
            if (replyId != null) {
                bundle.putInt("arg-reply-id", replyId)
            }
            val fragment = BookDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun updateDetails(list: List<Any>) {
        detailsAdapter.submitList(list)
    }

    private fun updateReplies(pagingData: PagingData<BookDetails.Reply>) {
        repliesAdapter.submitData(lifecycle, pagingData)
    }

    /**
     * Closing the thanks dialog, retrying and refreshing all reload through model.refresh().
     */
    override fun onThanksClosed() {
        model.refresh()
    }

    override fun onChapterSelected(chapter: Int) {
        model.openText(chapter)
    }

    override fun onOpen() {
        model.onReadClick()
    }

    override fun onRetry() {
        model.refresh()
    }

    override fun onRefresh() {
        model.refresh()
    }

    /**
     * The selected position is ignored; the selection only reports the dialog as closed.
     */
    override fun onItemSelected(position: Int) {
        model.onDialogClosed()
    }

    override fun onClose() {
        model.close()
    }

    override fun onDismiss() {
        model.onDialogClosed()
    }

    fun onOptionsRequested() {
        model.onOptionsRequested()
    }

    /**
     * The model has to be set up here, before onViewCreated builds the adapters from it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        model = ViewModelProvider(
            this,
            viewModelFactory,
        ).get(BookDetailsViewModel::class.java)

        // Bundle.getInt returns 0 for a missing key, so without a reply id this passes 0 instead
        // of null. Null is passed only when there are no arguments.
        model.setReadingPosition(arguments?.getInt("arg-reply-id"))
        // requireNotNull throws only when arguments is null; a missing book id reads as 0.
        model.setBookId(requireNotNull(arguments?.getInt("arg-book-id")))
        // Inflating through a cloned inflater wrapped in R.style.AppTheme2 gives this layout that
        // theme whatever theme the activity uses.
        val themedInflater = inflater.cloneInContext(
            ContextThemeWrapper(requireActivity(), R.style.AppTheme2),
        )

        binding = FragmentBookDetailsBinding.inflate(themedInflater, container, false)
        binding.model = model
        binding.setHasPendingReplies(model.getHasPendingReplies())
        // With a lifecycle owner set, LiveData used in binding expressions updates while the view
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * onDestroy can run without onCreateView ever running, which leaves model unset; the check
     * avoids the lateinit exception.
     */
    override fun onDestroy() {
        if (::model.isInitialized) {
            model.clearCache()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The model refreshes on every resume, including a return from any screen opened from
        // here.
        model.refresh()
        analyticsHelper.logScreenView("Book Details")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        smoothScroller = Scroller(context)

        val recycler = binding.recyclerView
        recycler.adapter = createAdapter()
        recycler.addItemDecoration(ReplyDividerDecoration(recycler.context))
        recycler.isNestedScrollingEnabled = true

        // Without an item animator, list updates are applied with no change animations.
        recycler.itemAnimator = null

        recycler.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // Runs on every scroll step. It finds the replies-count row once, then sets the
                // new-reply button and floating action button from the last visible position and
                // the scroll direction.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (repliesCountPosition < 0) {
                        for (i in 0 until adapter.itemCount) {
                            if (adapter.getItemViewType(i) == R.layout.item_book_details_replies_count) {
                                repliesCountPosition = i
                                break
                            }
                        }
                    }

                    val layoutManager = recycler.layoutManager as? LinearLayoutManager
                    val position = layoutManager?.findLastVisibleItemPosition()
                    val newReply = binding.newReplyButton
                    // The button shows once the list is scrolled down to the replies-count row or
                    // past it, and only when replies are allowed and present. For example, with
                    // the count row at 7 and the last visible item at 9, it shows.
                    newReply.isVisible = position != null &&
                        position >= repliesCountPosition &&
                        model.replyAllowed.value == true &&
                        model.hasReplies.value == true

                    // Scrolling down (dy > 0) always hides the floating button. Scrolling up shows
                    // it when the new-reply button is visible and replies are allowed. A zero dy
                    // only hides it, and only when the new-reply button is hidden.
                    if (dy <= 0) {
                        when {
                            !binding.newReplyButton.isVisible -> binding.floatingActionButton.hide()
                            dy < 0 -> {
                                if (model.replyAllowed.value == true) {
                                    binding.floatingActionButton.show()
                                }
                            }
                        }
                    } else {
                        binding.floatingActionButton.hide()
                    }
                }
            },
        )

        // Both buttons start hidden; the scroll listener decides their visibility after that.
        binding.newReplyButton.isVisible = false
        binding.floatingActionButton.isVisible = false

        model.contentItems.observe(viewLifecycleOwner, Observer<List<Any>> {
            updateDetails(it)
        })

        model.repliesPaging.observe(viewLifecycleOwner, Observer<PagingData<BookDetails.Reply>> {
            updateReplies(it)
        })

        // Close and back events both act as a back press on the host activity.
        model.closeEvent.observe(viewLifecycleOwner, EventObserver<Unit> {
            activity?.onBackPressed()
        })

        model.backEvent.observe(viewLifecycleOwner, EventObserver<Int> {
            activity?.onBackPressed()
        })

        model.ratingDialogEvent.observe(viewLifecycleOwner, EventObserver<Int> {
            BookRankingsFragment.newInstance(it).show(childFragmentManager, "dialog-ratings")
        })

        // Opens the URL by posting a relay action that carries it.
        model.openUrlEvent.observe(viewLifecycleOwner, EventObserver<String> {
            legacyNavigator.post(ActionRelay.Action(-19, it))
        })

        model.goTabsEvent.observe(viewLifecycleOwner, EventObserver<Int> {
            ContentsDialogFragment.newInstance(it)
                .show(childFragmentManager, "dialog_contents")
        })

        model.optionsEvent.observe(
            viewLifecycleOwner,
            EventObserver<Unit> {
                ActionsDialogFragment.newInstance()
                    .show(childFragmentManager, "dialog_book_details_options")
            },
        )

        model.shareEvent.observe(
            viewLifecycleOwner,
            EventObserver<Int> {
                ShareDialogFragment.newInstance(it.toString())
                    .show(childFragmentManager, "dialog-share")
            },
        )

        model.openBookEvent.observe(
            viewLifecycleOwner,
            EventObserver<Int> {
                legacyNavigator.post(ActionRelay.Action(it, -504))
            },
        )

        model.errorEvent.observe(
            viewLifecycleOwner,
            EventObserver<Exception> {
                // A cause of NotFoundError picks the book-not-found message; any other error shows
                // the network error text.
                val title = getString(R.string.book_details_error)
                val message = if (it.cause is NotFoundError) {
                    getString(R.string.fragment_book_details_book_not_found)
                } else {
                    getString(R.string.network_error_2_text)
                }
                ErrorDialogFragment.newInstance(title, message, false)
                    .show(childFragmentManager, "dialog-error")
            },
        )

        model.networkErrorEvent.observe(
            viewLifecycleOwner,
            EventObserver<Unit> {
                legacyNavigator.post(ActionRelay.Action(-212))
            },
        )

        model.notLoggedInEvent.observe(
            viewLifecycleOwner,
            EventObserver<Unit> {
                legacyNavigator.post(ActionRelay.Action(-219))
            },
        )

        model.openReaderEvent.observe(
            viewLifecycleOwner,
            EventObserver<Int> {
                legacyNavigator.post(ActionRelay.Action(it, -13))
            },
        )

        model.rateAppEvent.observe(
            viewLifecycleOwner,
            EventObserver<Unit> {
                // The rate-app action is posted after 3000 ms instead of right away.
                legacyNavigator.postDelayed(ActionRelay.Action(-233), 3000)
            },
        )

        model.authorThanksEvent.observe(
            viewLifecycleOwner,
            EventObserver<Int> {
                BookAuthorThanksDialog.newInstance(it)
                    .show(childFragmentManager, "dialog_book_details_author_thank_you")
            },
        )

        model.dismissEvent.observe(
            viewLifecycleOwner,
            EventObserver<Unit> {
                // Skipped if the fragment is no longer attached. Otherwise the root view takes
                // focus and the soft keyboard is hidden for its window.
                if (isAdded) {
                    view.requestFocus()
                    (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.hideSoftInputFromWindow(view.windowToken, 0)
                }
            },
        )

        model.reportEvent.observe(
            viewLifecycleOwner,
            EventObserver<Int> {
                legacyNavigator.post(
                    ActionRelay.Action(
                        it,
                        -511,
                    ),
                )
            },
        )

        model.replyActionEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // The event's four components become the four arguments of
                // NewReplyFragment.create, in order.
                NewReplyFragment.create(it.component1(), it.component2(), it.component3(), it.component4())
                    .show(childFragmentManager, "dialog-new-book-reply")
            },
        )
        model.deleteReplyEvent.observe(
            viewLifecycleOwner,
            EventObserver<Pair<Int, Int>> {
                BookDetailsRemoveReplyDialog.newInstance(it.first, it.second)
                    .show(childFragmentManager, "dialog-remove-reply")
            },
        )
        model.scrollToRepliesEvent.observe(
            viewLifecycleOwner,
            EventObserver<Unit> {
                // scrollToReplies runs on the main thread 200 ms after the event, not during event
                // dispatch.
                Handler(Looper.getMainLooper()).postDelayed({ scrollToReplies() }, 200)
            },
        )
        model.rewardsDialogEvent.observe(
            viewLifecycleOwner,
            EventObserver<Int> {
                legacyNavigator.post(ActionRelay.Action(it, -521))
            },
        )
        model.replyAllowed.observe(viewLifecycleOwner) { onReplyAllowedChanged(it) }
        // Observed so that the scroll listener reads a value (a map holds none while unobserved).
        model.hasReplies.observe(viewLifecycleOwner) { }
    }

    /**
     * Scrolls smoothly to the first row that is either the replies-count row or the replies-closed
     * row. Whether or not it scrolls, it hides the floating button.
     */
    private fun scrollToReplies() {
        var position = -1
        for (i in 0 until adapter.itemCount) {
            if (adapter.getItemViewType(i) == R.layout.item_book_details_replies_count) {
                position = i
                break
            }
            if (adapter.getItemViewType(i) == R.layout.item_book_details_replies_closed) {
                position = i
                break
            }
        }
        // Position 0 and the not-found value -1 both fail this test, so neither causes a scroll.
        if (position > 0) {
            smoothScroller.targetPosition = position
            binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        }
        binding.floatingActionButton.hide()
    }

    private fun onReplyAllowedChanged(allowed: Boolean?) {
    }

    // Scrolls the target item to the top of the list.
    private class Scroller(context: Context?) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}
