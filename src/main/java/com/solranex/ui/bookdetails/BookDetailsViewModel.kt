/*
 * Drives a book details screen. A book id given through setBookId or initialize starts a details
 * flow, and each details value restarts the bookmark, library and like listeners, whose LiveData
 * are merged with the ad and users into contentItems for the list. The details and the reading
 * position together start a debounced, paged replies flow that fills repliesPaging. User actions
 * arrive through BookDetailsEventListener. Most of them check connectivity and login, call use
 * cases in coroutines and hand navigation to the screen as one-shot Event values. Each listener
 * keeps its Job, so a new book or a refresh cancels the older collection before a new one starts.
 */
package com.solranex.ui.bookdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import ads.usecase.AdClickRequest
import ads.usecase.IncrementAdViewUseCase
import ads.usecase.LoadAdsUseCase
import ads.usecase.LoadAdsUseCaseParameters
import ads.usecase.SetAdClickedUseCase
import ads.usecase.SetAdClickedUseCaseParameters
import artists.ArtistFollowRequest
import artists.SetArtistFollowedUseCase
import app.author.usecase.SetAuthorFollowedUseCaseParameters
import app.author.usecase.SetAuthorFollowedUseCase
import closeable.CloseableViewModelDelegate
import com.solranex.config.Config
import com.solranex.domain.bookdetails.LoadBookDetailsUseCase
import com.solranex.domain.bookdetails.RefreshBookDetailsUseCase
import com.solranex.domain.bookmarks.LoadBookmarkWithProgressUseCase
import com.solranex.domain.bookmarks.SetBookmarkTextIdParameters
import com.solranex.domain.bookmarks.SetBookmarkTextIdUseCase
import com.solranex.domain.books.LoadBookLikedUseCase
import com.solranex.domain.books.SetBookLikedUseCase
import com.solranex.domain.books.SetBookLikedUseCaseParameters
import com.solranex.domain.libraryrecords.LoadLibraryRecordAddedUseCase
import com.solranex.domain.libraryrecords.SetBookAddedParameters
import com.solranex.domain.libraryrecords.ToggleLibraryRecordUseCase
import com.solranex.domain.loyaltydiscounts.LoadLoyaltyDiscountNoticeUseCase
import com.solranex.domain.replies.ClearRepliesUseCase
import com.solranex.domain.replies.LoadBookRepliesUseCase
import com.solranex.domain.replies.RefreshRepliesUseCase
import com.solranex.model.Ad
import com.solranex.model.Bookmark
import com.solranex.model.Reply
import com.solranex.model.Synchronization
import com.solranex.model.books.BookDetails
import com.solranex.reader.viewObject.BookReaderVO
import com.solranex.shared.analytics.AnalyticsHelper
import com.solranex.ui.errorable.ErrorHandler
import com.solranex.util.combine2NonNull
import com.solranex.util.combine4NonNull
import com.solranex.util.combine5
import com.solranex.util.setIfChanged
import com.solranex.viewmodel.viewObject.AuthVO
import com.solranex.viewmodel.viewObject.SettingsVO
import app.state.Event2 as Event
import app.state.Result
import app.state.getDataOrDefault
import app.state.getDataOrNull
import logging.Logger
import network.NetworkStateDelegate
import app.scope.PublisherFollowRequest
import app.scope.ScopedWorker
import app.rewards.RewardsDialogVisibilityUseCase
import app.clock.Clock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject
import java.util.concurrent.locks.ReentrantLock

/**
 * Reading state comes from MediatorLiveData and MutableLiveData, and most of it is written with
 * setValue, so the public methods are meant to be called on the main thread. Connectivity
 * (isOnline) and close() come from the delegated interfaces.
 */
class BookDetailsViewModel @Inject constructor(
    private val deleteRepliesUseCase: ClearRepliesUseCase,

    private val loadBookDetailsUseCase: LoadBookDetailsUseCase,
    private val loadAdsUseCase: LoadAdsUseCase,
    private val loadBookmarkUseCase: LoadBookmarkWithProgressUseCase,
    private val loadLibraryRecordAddedUseCase: LoadLibraryRecordAddedUseCase,
    private val loadBookLikedUseCase: LoadBookLikedUseCase,
    private val loadBookRepliesUseCase: LoadBookRepliesUseCase,
    private val loadRepliesUseCase: RefreshRepliesUseCase,

    private val setBookLikedUseCase: SetBookLikedUseCase,
    private val setBookAddedUseCase: ToggleLibraryRecordUseCase,
    private val setArtistFollowedUseCase: SetArtistFollowedUseCase,
    private val setAuthorFollowedUseCase: SetAuthorFollowedUseCase,
    private val setPublisherFollowedUseCase: ScopedWorker,
    private val setBookmarkTextIdUseCase: SetBookmarkTextIdUseCase,

    private val getLoyaltyDiscountNoticeUseCase: LoadLoyaltyDiscountNoticeUseCase,

    private val refreshBookDetailsUseCase: RefreshBookDetailsUseCase,

    private val rewardsDialogAfterLikeVisibleUseCase: RewardsDialogVisibilityUseCase,

    private val setAdClickedUseCase: SetAdClickedUseCase,
    private val setAdViewedUseCase: IncrementAdViewUseCase,

    private val closeableViewModelDelegate: CloseableViewModelDelegate,
    private val errorableViewModelDelegate: ErrorHandler,
    private val networkStateViewModelDelegate: NetworkStateDelegate,

    private val authentication: AuthVO,
    private val settings: SettingsVO,
    private val sync: Synchronization,
    private val config: Config,
    private val defaultScope: CoroutineScope,
    private val timeProvider: Clock,

    private val analyticsHelper: AnalyticsHelper,
    private val ioDispatcher: CoroutineDispatcher,

    private val bookReaderVO: BookReaderVO
) : ViewModel(),
    NetworkStateDelegate by networkStateViewModelDelegate,
    CloseableViewModelDelegate by closeableViewModelDelegate,
    ErrorHandler by errorableViewModelDelegate,
    BookDetailsEventListener {

    // Collection of the details flow started by listenForBookDetails. It is cancelled before each
    // restart, so only one such collection runs at a time.
    private var bookDetailsJob: Job? = null
    // Refreshes fetch one after another, so the last one asked for is the one stored.
    private val refreshLock = Mutex()
    // Each of these four jobs holds the inner coroutine of its listener. Cancelling it stops the
    // flow collection before a listener starts again for the same or another book.
    private var bookmarkJob: Job? = null
    private var addToLibraryJob: Job? = null
    private var likeJob: Job? = null
    private var repliesJob: Job? = null

    // Set once the screen was scrolled to a requested reply.
    private var scrolledToReplies = false

    // Like state of the first details shown.
    private var lastLiked = false

    // Public flag. Nothing in the code shown here reads it; the single-thread state that the list
    // uses comes from singleThreadModeLiveData.
    var singleThreadMode = false

    // Source of bookDetails. A new value starts listenForBookDetails while bookDetails is
    // observed.
    private val bookId = MutableLiveData<Int>()

    // Book whose replies were last started. listenForReplies compares against it to skip
    // restarting the same book, and retryRepliesLoading clears it to force a restart.
    private val repliesBookId = MutableLiveData<Int>()

    // Reply id to focus on. Every change is passed to updateFromDetails as the replyId. onHide
    // writes -1, which turns singleThreadModeLiveData off.
    private val readingPosition = MutableLiveData<Int>()

    // One-shot navigation and dialog requests for the screen. Each is wrapped in Event so that an
    // observer can consume a value once.
    private val _backEvent = MutableLiveData<Event<Int>>()
    private val _listenEvent = MutableLiveData<Event<Int>>()
    private val _bookIdEvent = MutableLiveData<Event<Int>>()
    private val _openUrlEvent = MutableLiveData<Event<String>>()
    private val _showRepliesEvent = MutableLiveData<Event<Unit>>()
    private val _goTabsEvent = MutableLiveData<Event<Int>>()
    private val _reportEvent = MutableLiveData<Event<Int>>()
    private val _openBookEvent = MutableLiveData<Event<Int>>()
    private val _errorEvent = MutableLiveData<Event<Exception>>()
    private val _replyActionEvent = MutableLiveData<Event<ReplyActionData>>()
    private val _networkErrorEvent = MutableLiveData<Event<Unit>>()
    private val _notLoggedInEvent = MutableLiveData<Event<Unit>>()
    private val _openReaderEvent = MutableLiveData<Event<Int>>()
    private val _rateAppEvent = MutableLiveData<Event<Unit>>()
    private val _rewardsDialogEvent = MutableLiveData<Event<Int>>()
    private val _rateBookEvent = MutableLiveData<Event<Int>>()
    private val _dismissEvent = MutableLiveData<Event<Unit>>()
    private val _deleteReplyEvent = MutableLiveData<Event<Pair<Int, Int>>>()
    private val _ratingDialogEvent = MutableLiveData<Event<Int>>()
    private val _optionsEvent = MutableLiveData<Event<Unit>>()
    private val _shareEvent = MutableLiveData<Event<Int>>()
    private val _authorThanksEvent = MutableLiveData<Event<Int>>()

    // True unless the signed-in user is marked as a child. It is refreshed each time
    // listenForBookDetails runs, and a missing user counts as not a child.
    private val _isNotChild = MutableLiveData<Boolean>()

    // Latest loaded details. Once set, it is never cleared, so hasLoadedDetails stays true after
    // the first success.
    private val bookDetails = MediatorLiveData<BookDetails>()

    // Copy of the details' users that onFollowClick edits in place for an immediate follow toggle.
    // Any later details value overwrites these local edits.
    private val usersList = MediatorLiveData<List<BookDetails.User>>()

    // Filled by listenForBookmark. Only successful results with data are posted.
    private val bookmark = MediatorLiveData<Bookmark>()

    private val added = MediatorLiveData<Boolean>()

    private val liked = MediatorLiveData<Boolean>()

    // Mediator over bookDetails and readingPosition. Either change calls updateFromDetails, and
    // the pages themselves are posted from the replies job.
    private val _repliesPaging = MediatorLiveData<PagingData<BookDetails.Reply>>()

    // Ad ids already reported by onAdClick. This keeps the report to one per ad for the life of
    // this ViewModel.
    private val clickedAdIds = HashSet<Int>()

    private val adsData = MutableLiveData<Ad>()

    // Shared busy flag. The details load, the replies load, showReplies and BookDetailsCollector
    // all write it, so the last writer wins.
    private val _repliesLoading = MutableLiveData<Boolean>()

    // Fired at most once automatically, when replies arrive while a reading position is set.
    // onScrollToReplies and onDetailsRefresh fire it directly.
    private val _scrollToRepliesEvent = MediatorLiveData<Event<Unit>>()

    // True only while the reading position is positive, so onHide's -1 switches it off. It is
    // handed to BookDetailsRepliesCount.
    private val singleThreadModeLiveData: LiveData<Boolean> = readingPosition.map { it > 0 }

    // Makes the check and the setting of scrolledToReplies one step.
    private val lock = ReentrantLock()

    // Rows of the details list in display order. It is built in init from bookDetails and the
    // derived states.
    val contentItems: LiveData<List<Any>>

    val hasContent: LiveData<Boolean>

    // The init block must stay below the fields it reads (adsData, singleThreadModeLiveData, lock,
    // the mediators), because properties and init blocks run in text order. ads and repliesPaging
    // are getters over fields declared above, so reading them here works.
    init {
        // Header row. It combines the details with the bookmark's totalProgress and the current
        // added and liked flags.
        val buttonsState =
            bookDetails.combine4NonNull(
                bookmark,
                added,
                liked,
                transform = { book, bookmark, addedToLibrary, liked ->
                    buildDetailsState(book, bookmark.totalProgress, addedToLibrary, liked)
                }
            )

        // Audio row. hasBookmark is true only when totalProgress > 0. For example, a bookmark with
        // progress 0 yields false.
        val audioState =
            bookDetails.combine2NonNull(bookmark, transform = { book, bookmark ->
                buildAudioState(book, bookmark.totalProgress > 0)
            })

        // Nothing is loaded until a book id arrives and bookDetails has an observer
        // (MediatorLiveData sources are active only while observed).
        bookDetails.addSource(bookId) {
            listenForBookDetails(it)
        }

        // Refreshing usersList on every details value keeps the follow buttons in step with the
        // server's copy.
        usersList.addSource(bookDetails) {
            usersList.value = it.users
        }

        // Example: details with two users, no rating, no ad, no widgets, and replies allowed give
        // Header, ButtonsState, user, user, Tabs, Tiles and BookDetailsRepliesCount. That is seven
        // rows, because filterNotNull drops the null rating and ad. Replies not allowed end the
        // list with BookDetailsHolder instead.
        contentItems =
            bookDetails.combine5(
                buttonsState,
                audioState,
                usersList,
                ads,
                transform = { details, buttons, audio, users, ad ->
                    if (details == null) return@combine5 emptyList()

                    var items = ArrayList<Any?>().asSequence()
                        .plus(buttons)
                        .plus(audio)
                        .plus(details.impressiveRating)
                    users?.forEach { user -> items = items.plus(user) }

                    var list = items
                        .plus(buildAboutInfo(details))
                        .plus(ad)
                        .plus(buildStatsInfo(details))
                        .filterNotNull()
                        .toList()

                    val widgets = details.widgets
                    if (!widgets.isNullOrEmpty()) {
                        // Widgets go after the stats tiles and before the replies row.
                        list = list.plus(BookDetailsWidgets(details.widgets)).toMutableList()
                    }

                    val result = if (details.repliesAllowed) {
                        // The counter row gets the single-thread LiveData so it can react to
                        // onHide without the list being rebuilt.
                        list.plus(
                            BookDetailsRepliesCount(
                                details.commentCount,
                                singleThreadModeLiveData
                            )
                        ).toMutableList()
                    } else {
                        // BookDetailsHolder takes the replies row's place when replies are not
                        // allowed.
                        list.plus(BookDetailsHolder).toMutableList()
                    }

                    if (buttons == null) return@combine5 emptyList()

                    result.toList()
                },
            )

        // Goes false both when no details are loaded and when the header state is missing, since
        // both cases produce an empty list.
        hasContent = contentItems.map { it.isNotEmpty() }

        // Any set reading position counts here, including the -1 written by onHide. After the
        // first scroll, the flag keeps later pages from scrolling again.
        _scrollToRepliesEvent.addSource(repliesPaging) {
            synchronized(lock) {
                if (!scrolledToReplies && readingPosition.value != null) {
                    _scrollToRepliesEvent.value = Event(Unit)
                    scrolledToReplies = true
                }
            }
        }

        // A new details value restarts replies with the current reading position.
        _repliesPaging.addSource(bookDetails) {
            updateFromDetails(it, readingPosition.value)
        }

        // A reading position that arrives before the details is ignored here. It is picked up when
        // the details arrive through the source above.
        _repliesPaging.addSource(readingPosition) { replyId ->
            bookDetails.value?.let { updateFromDetails(it, replyId) }
        }
    }

    // Read-only view of the single ad posted by loadAd.
    val ads: LiveData<Ad>
        get() = adsData

    val dismissEvent: LiveData<Event<Unit>>
        get() = _dismissEvent

    val listenEvent: LiveData<Event<Int>>
        get() = _listenEvent

    val errorEvent: LiveData<Event<Exception>>
        get() = _errorEvent

    val reportEvent: LiveData<Event<Int>>
        get() = _reportEvent

    val networkErrorEvent: LiveData<Event<Unit>>
        get() = _networkErrorEvent

    val notLoggedInEvent: LiveData<Event<Unit>>
        get() = _notLoggedInEvent

    val showRepliesEvent: LiveData<Event<Unit>>
        get() = _showRepliesEvent

    val openBookEvent: LiveData<Event<Int>>
        get() = _openBookEvent

    val rateAppEvent: LiveData<Event<Unit>>
        get() = _rateAppEvent

    val backEvent: LiveData<Event<Int>>
        get() = _backEvent

    val openReaderEvent: LiveData<Event<Int>>
        get() = _openReaderEvent

    val goTabsEvent: LiveData<Event<Int>>
        get() = _goTabsEvent

    val rateBookEvent: LiveData<Event<Int>>
        get() = _rateBookEvent

    val openUrlEvent: LiveData<Event<String>>
        get() = _openUrlEvent

    val repliesLoading: LiveData<Boolean>
        get() = _repliesLoading

    val repliesPaging: LiveData<PagingData<BookDetails.Reply>>
        get() = _repliesPaging

    val deleteReplyEvent: LiveData<Event<Pair<Int, Int>>>
        get() = _deleteReplyEvent

    val replyActionEvent: LiveData<Event<ReplyActionData>>
        get() = _replyActionEvent

    val isNotChild: LiveData<Boolean>
        get() = _isNotChild

    val scrollToRepliesEvent: LiveData<Event<Unit>>
        get() = _scrollToRepliesEvent

    val rewardsDialogEvent: LiveData<Event<Int>>
        get() = _rewardsDialogEvent

    val ratingDialogEvent: LiveData<Event<Int>>
        get() = _ratingDialogEvent

    val optionsEvent: LiveData<Event<Unit>>
        get() = _optionsEvent

    val shareEvent: LiveData<Event<Int>>
        get() = _shareEvent

    val authorThanksEvent: LiveData<Event<Int>>
        get() = _authorThanksEvent

    // Like hasReplies below, this is declared after init and is initialized after it.
    val replyAllowed: LiveData<Boolean> = bookDetails.map { it.repliesAllowed }

    val hasReplies: LiveData<Boolean> = bookDetails.map { it.commentCount > 0 }

    // Replies still being fetched for the screen.
    fun getHasPendingReplies(): LiveData<Boolean> = repliesLoading

    // Builds the audio row with the bookmark flag, the audio availability, the status and the
    // pricing.
    private fun buildAudioState(details: BookDetails, hasBookmark: Boolean) =
        ButtonsState(
            hasBookmark,
            details.audioAvailable,
            details.status,
            details.pricing
        )

    // The discount is taken only when the text pricing has loyaltyDiscount == true. For example,
    // loyaltyDiscount null or false gives a discount of 0.
    private fun buildDetailsState(
        details: BookDetails,
        progress: Int,
        addedToLibrary: Boolean,
        liked: Boolean
    ) = Header(
        details.title,
        details.authors,
        details.coverUrl,
        details.tags.map { it.name },
        details.viewCount,
        details.score,
        details.commentCount,
        progress,
        details.status,
        details.createdAt,
        details.updatedAt,
        details.adultOnly,
        details.pageCount,
        addedToLibrary,
        liked,
        details.pricing?.textPricing?.takeIf { it.loyaltyDiscount == true }
            ?.discount ?: 0
    )

    // A null quotes list becomes an empty list.
    private fun buildAboutInfo(details: BookDetails) =
        Tabs(details.annotation, details.quotes ?: emptyList(), details.bookTrailerUrl)

    // Stats tiles row with the text count, the backer count and the series.
    private fun buildStatsInfo(details: BookDetails) =
        Tiles(details.textCount, details.backerCount, details.series)

    // A missing user or a missing isAnonymous value counts as not authenticated, and so does an
    // anonymous user.
    private fun isAuthenticated(): Boolean {
        return authentication.user?.isAnonymous?.not() ?: false
    }

    private val getCurrentBookId: Int?
        get() = bookId.value

    // The assignment happens inside the outer coroutine, so cancelling addToLibraryJob stops only
    // the collection. A call that comes before the outer coroutine runs finds the older job still
    // stored. Each result updates added, with false as the default.
    private fun listenForAddingToLibrary(bookId: Int) {
        addToLibraryJob?.cancel()
        viewModelScope.launch {
            addToLibraryJob = launch {
                loadLibraryRecordAddedUseCase(bookId).collect { added.postValue(it.getDataOrDefault(false)) }
            }
        }
    }

    // Sets the busy flag and the child flag, then collects details for id. Every Success value,
    // not just the first, restarts the library, bookmark and like listeners, loads an ad and logs
    // a view. Loading states are ignored.
    private fun listenForBookDetails(id: Int) {
        _repliesLoading.postValue(true)
        _isNotChild.postValue(!(authentication.user?.isChild ?: false))
        bookDetailsJob?.cancel()
        bookDetailsJob = viewModelScope.launch {
            loadBookDetailsUseCase(id).collect { result ->
                when (result) {
                    is Result.Success -> {
                        // A text that turns purchased while the screen is open (back from the web
                        // checkout) is answered with the author's thanks.
                        if (bookDetails.value?.pricing?.textPricing?.purchased == false &&
                            result.data.pricing?.textPricing?.purchased == true
                        ) {
                            // The previous value must exist with purchased == false. A screen with
                            // no earlier details never fires this.
                            _authorThanksEvent.value = Event(id)
                        }
                        // Called before bookDetails is set, so hasLoadedDetails is still false
                        // only for the first value.
                        if (!hasLoadedDetails()) onFirstDetailsLoaded(result.data)
                        // This setValue drives usersList, the combined rows and the replies
                        // mediator.
                        bookDetails.value = result.data
                        listenForAddingToLibrary(id)
                        listenForBookmark(id)
                        listenForLike(id, result.data.liked)
                        loadAd(id)
                        logView()
                    }
                    is Result.Error -> showError(result.exception)
                    else -> Unit
                }
            }
        }
    }

    // Same inner-job pattern as listenForAddingToLibrary. Results without data leave the last
    // bookmark in place.
    private fun listenForBookmark(bookId: Int) {
        bookmarkJob?.cancel()
        viewModelScope.launch {
            bookmarkJob = launch {
                loadBookmarkUseCase(bookId).collect {
                    it.getDataOrNull()?.let(bookmark::postValue)
                }
            }
        }
    }

    // Posts the like flag from the details first, so the header does not wait for the like flow.
    // The flow's values then replace it, with false as the default.
    private fun listenForLike(bookId: Int, initialValue: Boolean) {
        likeJob?.cancel()
        viewModelScope.launch {
            likeJob = launch {
                liked.postValue(initialValue)
                loadBookLikedUseCase(bookId).collect {
                    liked.postValue(it.getDataOrDefault(false))
                }
            }
        }
    }

    // Starts the paged replies for a book. replyId focuses a single thread. authorUserId marks the
    // author's replies.
    @OptIn(FlowPreview::class)
    private fun listenForReplies(bookId: Int, authorUserId: Int?, replyId: Int?) {

        // The same book without a reply id needs no restart. Only the busy flag is cleared.
        if (repliesBookId.value == bookId && replyId == null) {
            _repliesLoading.postValue(false)
            return
        }

        repliesBookId.postValue(bookId)

        // setValue here needs the main thread, unlike the postValue calls around it.
        _repliesLoading.value = true

        // Cancelling also drops the page cache, which is tied to the job's scope by
        // cachedIn(this).
        repliesJob?.cancel()

        repliesJob = viewModelScope.launch {
            // debounce(1000) passes a value only after one second without a newer one, so quick
            // bursts from the source give one page set.
            mappedReplies(loadBookRepliesUseCase(bookId to replyId).debounce(1000), authorUserId)
                .cachedIn(this)
                .collectLatest { page ->
                    _repliesPaging.postValue(page)
                    // The busy flag is cleared on each page set posted, not just the first.
                    _repliesLoading.postValue(false)
                }
        }

    }

    // Looks up the author id, then starts the replies for the details' book.
    private fun updateFromDetails(details: BookDetails, replyId: Int? = null) {

        val bookId = details.bookId

        // The first user typed AUTHOR or PUBLISHER is used. A publisher found first gets the
        // author label on its replies as well.
        val authorId: Int? =
            details.users.find {
                it.type == BookDetails.User.Type.AUTHOR || it.type == BookDetails.User.Type.PUBLISHER
            }?.id

        listenForReplies(bookId, authorId, replyId)

    }

    // Asks for ads at the BOOK location for this book and posts only the first one. An empty list
    // or a failed result leaves any earlier ad in place.
    private fun loadAd(bookId: Int) {

        viewModelScope.launch {

            val params = LoadAdsUseCaseParameters(bookId, 1, Ad.Location.BOOK)

            val result = loadAdsUseCase(params)

            when (result) {
                is Result.Success -> result.data.takeIf { it.isNotEmpty() }?.first()
                    ?.let(adsData::postValue)
                else -> Unit
            }

        }

    }

    // The price is the discounted text price if present, else the full price, else 0.0. The
    // category falls back to an empty string.
    private fun logBeginCheckout() {
        bookDetails.value?.run {
            analyticsHelper.logEcommerceBeginCheckout(
                itemId = bookId.toString(),
                itemName = title,
                itemCategory = impressiveRating?.name
                    ?: "",
                price = pricing?.textPricing.let { it?.discountedPrice ?: it?.fullPrice }
                    ?.toDouble() ?: 0.0,
                currency = pricing?.textPricing?.currencyCode ?: "",
                coupon = ""
            )
        }
    }

    // Reads bookDetails.value, so it must run after the details are stored, as it does in
    // listenForBookDetails.
    private fun logView() {

        bookDetails.value?.let { book ->
            Logger.log(book.pricing.toString())
            analyticsHelper.logEcommerceView(
                itemId = book.bookId.toString(),
                itemName = book.title,
                itemCategory = book.impressiveRating?.name
                    ?: "",
                itemVariant = when {
                    // Free means there is no text pricing or the full price is exactly 0.0f. Every
                    // other case is reported as "priced".
                    book.pricing?.textPricing == null || book.pricing?.textPricing?.fullPrice == 0.0f -> "free"
                    !(book.pricing?.textPricing?.purchased
                        ?: false) || book.pricing?.temporaryAccess?.purchased == false -> "priced"
                    else -> "priced"
                },
                price = book.pricing?.textPricing.let { it?.discountedPrice ?: it?.fullPrice }
                    ?.toDouble() ?: 0.0,
                currency = book.pricing?.textPricing?.currencyCode ?: "",
                coupon = ""
            )
        }

    }

    // postValue lets this run from any thread.
    private fun showError(error: Exception) {
        _errorEvent.postValue(Event(error))
    }

    // Waits for the follow call, then refreshes notifications only when following, not when
    // unfollowing.
    private fun setArtistFollowed(artistId: Int, followed: Boolean) {
        viewModelScope.launch {
            setArtistFollowedUseCase(ArtistFollowRequest(artistId, followed))
            if (followed) {
                sync.refreshNotificationsNow()
            }
        }
    }

    // Same order as setArtistFollowed, for an author.
    private fun setAuthorFollowed(authorId: Int, followed: Boolean) {
        viewModelScope.launch {
            setAuthorFollowedUseCase(SetAuthorFollowedUseCaseParameters(authorId, followed))
            if (followed) {
                sync.refreshNotificationsNow()
            }
        }
    }

    // Same order as setArtistFollowed, using the ScopedWorker with a PublisherFollowRequest.
    private fun setPublisherFollowed(publisherId: Int, followed: Boolean) {
        viewModelScope.launch {
            setPublisherFollowedUseCase(PublisherFollowRequest(publisherId, followed))
            if (followed) {
                sync.refreshNotificationsNow()
            }
        }
    }

    // Entry point for the book. bookId drives the details mediator.
    fun setBookId(id: Int) {
        bookId.setIfChanged(id)
    }

    /**
     * Sets the reading position when it is positive.
     *
     * @param position The position to set.
     */
    fun setReadingPosition(position: Int?) {

        // A positive value also restarts replies focused on that id and switches
        // singleThreadModeLiveData on. For example, 42 restarts with replyId 42.
        position?.takeIf { it > 0 }?.let(readingPosition::setValue)

    }

    // Runs on defaultScope rather than viewModelScope, so clearing the ViewModel does not cancel
    // it.
    fun clearCache() {

        defaultScope.launch {

            deleteRepliesUseCase(Unit)

        }

    }

    // Offline gives a network error. With no book id set, nothing happens.
    override fun onListenClick() {
        if (!isOnline) {
            _networkErrorEvent.setValue(Event(Unit))
            return
        }
        _listenEvent.setValue(Event(getCurrentBookId ?: return))
    }

    // Asks the screen to show replies, with no checks.
    override fun onShowReplies() {

        _showRepliesEvent.setValue(Event(Unit))

    }

    // Stops only when the text is bought and the audio is either bought or not sold. For example,
    // a bought text with unbought audio pricing continues to checkout.
    override fun onBuyClick() {
        if (bookDetails.value?.pricing?.textPricing?.purchased == true) {
            if (bookDetails.value?.pricing?.audioPricing?.purchased == true) return
            if (bookDetails.value?.pricing?.audioPricing == null) return
        }

        if (!isOnline) {
            _networkErrorEvent.setValue(Event(Unit))
            return
        }

        if (!isAuthenticated()) {
            _notLoggedInEvent.setValue(Event(Unit))
            return
        }

        // This event is logged before the book id check below, while logBeginCheckout runs only
        // once an id is known.
        bookDetails.value?.let { book ->
            analyticsHelper.logInitiateCheckoutEvent(
                book.title,
                book.bookId.toString(),
                "book",
                book.pricing?.textPricing?.currencyCode ?: "",
                (book.pricing?.textPricing?.discountedPrice ?: book.pricing?.textPricing?.fullPrice)
                    ?.toDouble() ?: 0.0
            )
        }

        val bookId = getCurrentBookId ?: return
        logBeginCheckout()
        // The id is put into the path with String.format.
        _openUrlEvent.setValue(Event("${config.websiteUrl}android-buy/buy-book?bookId=%d".format(bookId)))
    }

    // Stops when the text or the temporary access is already bought. Only the initiate-checkout
    // event is logged here, not the begin-checkout one.
    override fun onBuyTemporaryAccessClick() {
        if (bookDetails.value?.pricing?.textPricing?.purchased == true) return
        if (bookDetails.value?.pricing?.temporaryAccess?.purchased == true) return

        if (!isOnline) {
            _networkErrorEvent.setValue(Event(Unit))
            return
        }

        if (!isAuthenticated()) {
            _notLoggedInEvent.setValue(Event(Unit))
            return
        }

        bookDetails.value?.let { book ->
            analyticsHelper.logInitiateCheckoutEvent(
                book.title,
                book.bookId.toString(),
                "temporary_access",
                book.pricing?.textPricing?.currencyCode ?: "",
                (book.pricing?.temporaryAccess?.discountedPrice ?: book.pricing?.temporaryAccess?.fullPrice)
                    ?.toDouble() ?: 0.0
            )
        }

        val bookId = getCurrentBookId ?: return
        _openUrlEvent.setValue(
            Event("${config.websiteUrl}android-buy/buy-book-tmp-access?bookId=%d".format(bookId))
        )
    }

    // Back event carrying the current book id. Nothing is sent without an id.
    override fun onBack() {

        _backEvent.setValue(Event(getCurrentBookId ?: return))

    }

    // -1 is written directly because setReadingPosition would reject it. The mediators then
    // restart replies with -1, and the single-thread flag becomes false.
    override fun onHide() {

        readingPosition.setValue(-1)

    }

    // Bypasses scrolledToReplies, so this scroll request always fires.
    override fun onScrollToReplies() {

        _scrollToRepliesEvent.setValue(Event(Unit))

    }

    // Reader request for the current book. Nothing is sent without an id.
    override fun onReadClick() {

        _openReaderEvent.setValue(Event(getCurrentBookId ?: return))

    }

    // A click on the book already shown is ignored before the connectivity check.
    override fun onBookClick(bookId: Int) {
        if (getCurrentBookId == bookId) return

        if (!isOnline) {
            _networkErrorEvent.setValue(Event(Unit))
            return
        }

        _openBookEvent.setValue(Event(bookId))
    }

    // The clicked reply goes in the same slot of ReplyActionData that onEditReplyClick fills with
    // parentId.
    override fun onReplyClick(replyId: Int) {
        if (!isOnline) {
            _networkErrorEvent.setValue(Event(Unit))
            return
        }

        if (!isAuthenticated()) {
            _notLoggedInEvent.setValue(Event(Unit))
            return
        }

        getCurrentBookId?.let { _replyActionEvent.setValue(Event(ReplyActionData(it, replyId, null, null))) }
    }

    // Argument order is book id, parent id, edited reply id, then text.
    override fun onEditReplyClick(replyId: Int, text: String, parentId: Int?) {
        if (!isOnline) {
            _networkErrorEvent.setValue(Event(Unit))
            return
        }

        if (!isAuthenticated()) {
            _notLoggedInEvent.setValue(Event(Unit))
            return
        }

        getCurrentBookId?.let { _replyActionEvent.setValue(Event(ReplyActionData(it, parentId, replyId, text))) }
    }

    // Only the book id is given, for a top-level reply.
    override fun onLeaveAReplyClick() {
        if (!isOnline) {
            _networkErrorEvent.setValue(Event(Unit))
            return
        }

        if (!isAuthenticated()) {
            _notLoggedInEvent.setValue(Event(Unit))
            return
        }

        getCurrentBookId?.let { _replyActionEvent.setValue(Event(ReplyActionData(it))) }
    }

    // Flips the follow flag locally first, then calls the matching use case.
    override fun onFollowClick(userId: Int) {
        if (!isOnline) {
            _networkErrorEvent.setValue(Event(Unit))
            return
        }

        if (!isAuthenticated()) {
            _notLoggedInEvent.setValue(Event(Unit))
            return
        }

        val users = usersList.value?.toMutableList() ?: return

        val index = users.indexOfFirst { it.id == userId }
        // user is the copy from before the flip, so !user.followed is the new state. For example,
        // false shows true at once and sends followed = true.
        val user = users[index]
        users[index] = user.copy(followed = !user.followed)
        // postValue applies on the main thread after this call returns.
        usersList.postValue(users)

        // Users of other types are only flipped in the list; no request is sent.
        when (user.type) {
            BookDetails.User.Type.ARTIST -> setArtistFollowed(user.id, !user.followed)
            BookDetails.User.Type.AUTHOR -> setAuthorFollowed(user.id, !user.followed)
            BookDetails.User.Type.PUBLISHER -> setPublisherFollowed(user.id, !user.followed)
            else -> Unit
        }
    }

    // Tabs request for the current book. Nothing is sent without an id.
    override fun onOpenTabs() {

        _goTabsEvent.setValue(Event(getCurrentBookId ?: return))

    }

    // Report request for the current book. Nothing is sent without an id.
    override fun onReport() {

        getCurrentBookId?.let { _reportEvent.setValue(Event(it)) }

    }

    // Without details it does nothing. Otherwise it restarts replies without a reply id and asks
    // for a scroll.
    fun onDetailsRefresh() {

        val cachedValue = bookDetails.value ?: return

        // For the same book whose replies are already started, listenForReplies returns at once
        // and only clears the busy flag.
        updateFromDetails(cachedValue)

        _scrollToRepliesEvent.setValue(Event(Unit))

    }

    // Publishers get the publisher path. Every other user, and an id not in usersList, gets the
    // user path.
    override fun onUserProfileClick(userId: Int) {

        val user = usersList.value?.firstOrNull { it.id == userId }

        when {
            user?.type == BookDetails.User.Type.PUBLISHER ->
                _openUrlEvent.setValue(Event("${config.websiteUrl}publisher/%d".format(userId)))
            else -> _openUrlEvent.setValue(Event("${config.websiteUrl}-u%d".format(userId)))
        }

    }

    // The busy flag is set before the book id check. The flag is cleared once the refresh call
    // returns.
    override fun showReplies(replyId: Int) {

        _repliesLoading.setValue(true)

        val currentBookId = getCurrentBookId ?: return

        viewModelScope.launch {

            loadRepliesUseCase(currentBookId to replyId)

            _repliesLoading.postValue(false)

        }

    }

    // Both ad callbacks share the same handling.
    override fun onAdClicked(ad: Ad) = onAdClick(ad)

    // The reader view object is told about every click. The use case call happens once per ad id,
    // guarded by clickedAdIds.
    override fun onAdClick(ad: Ad) {
        bookReaderVO.onAdClick(ad)
        if (clickedAdIds.contains(ad.id)) return
        clickedAdIds.add(ad.id)
        // Runs on defaultScope, so the call is not cancelled with the ViewModel.
        defaultScope.launch {
            setAdViewedUseCase(
                AdClickRequest(ad.id, ad.positionId, timeProvider.currentMillis())
            )
        }
    }

    // Calls setAdClickedUseCase on every call with the current time. The ad's URL is opened unless
    // it is blank.
    override fun onAdView(ad: Ad) {
        defaultScope.launch {
            setAdClickedUseCase(
                SetAdClickedUseCaseParameters(ad.id, ad.positionId, timeProvider.currentMillis())
            )
        }
        if (!ad.url.isBlank()) {
            _openUrlEvent.postValue(Event(ad.url))
        }
    }

    // Only emits the book id and reply id pair for the screen to act on. Nothing is deleted here.
    override fun deleteReply(replyId: Int) {

        if (!isOnline) {
            _networkErrorEvent.setValue(Event(Unit))
            return
        }

        if (!isAuthenticated()) {
            _notLoggedInEvent.setValue(Event(Unit))
            return
        }

        val bookId = getCurrentBookId ?: return

        _deleteReplyEvent.setValue(Event(bookId to replyId))

    }

    // Waits for the bookmark's text id to be stored with the current time before asking for the
    // reader.
    fun openText(textId: Int) {

        val bookId = getCurrentBookId ?: return

        viewModelScope.launch {

            setBookmarkTextIdUseCase(SetBookmarkTextIdParameters(bookId, textId, timeProvider.now2()))

            _openReaderEvent.postValue(Event(bookId))

        }

    }

    // The like event is logged before the checks, so offline and signed-out taps are counted too.
    override fun onLikeClick() {

        analyticsHelper.logEvent("book_like")

        if (!isOnline) {
            _networkErrorEvent.setValue(Event(Unit))
            return
        }

        val isAuthenticated = isAuthenticated()

        if (!isAuthenticated) {
            _notLoggedInEvent.setValue(Event(Unit))
            return
        }

        val bookId = getCurrentBookId ?: return

        // Nothing happens until the like flag is known.
        val likedNow = liked.value ?: return

        // The toggle is sent without waiting. The liked flag then changes through the like
        // listener.
        viewModelScope.launch { setBookLikedUseCase(SetBookLikedUseCaseParameters(bookId, !likedNow)) }

        // Unliking ends here. Dialogs follow only a new like.
        if (likedNow) {
            return
        }

        // With a "ru" content language, the rewards dialog takes priority, then the rate-app
        // prompt. When neither applies, nothing is shown. Other languages show rate-app if the app
        // was not rated, else rate-book.
        if (settings.userContentLanguage?.code == "ru") {

            viewModelScope.launch {
                when {
                    rewardsDialogAfterLikeVisibleUseCase(bookId).getDataOrDefault(false) == true -> _rewardsDialogEvent.postValue(
                        Event(bookId)
                    )
                    settings.isAppWasNotRated -> _rateAppEvent.postValue(
                        Event(Unit)
                    )
                }
            }

        } else {

            when {
                settings.isAppWasNotRated -> _rateAppEvent.setValue(Event(Unit))
                else -> _rateBookEvent.setValue(Event(bookId))
            }

        }

    }

    // The add or remove event is chosen from the state before the tap and logged before the
    // checks.
    override fun onAddToLibraryClick() {

        if (added.value == true) {
            analyticsHelper.logEvent("library_remove")
        } else {
            analyticsHelper.logEvent("library_add")
        }

        if (!isOnline) {
            _networkErrorEvent.setValue(Event(Unit))
            return
        }

        if (!isAuthenticated()) {
            _notLoggedInEvent.setValue(Event(Unit))
            return
        }

        val currentBookId = getCurrentBookId ?: return

        val addedNow = added.value ?: return

        // Sends the opposite of the current state. added is not changed here, only through the
        // library listener.
        viewModelScope.launch { setBookAddedUseCase(SetBookAddedParameters(currentBookId, !addedNow)) }
    }

    override fun refresh(isOnline: Boolean) {

        // isOnline is not used. This reloads the current book's details if an id is set: the
        // server's copy is fetched (kept if it fails) and then listened to.
        val id = bookId.value ?: return
        // Each call waits its turn on refreshLock. Restarting the listener afterwards also resets
        // the busy and child flags.
        viewModelScope.launch {
            refreshLock.withLock { refreshBookDetailsUseCase(id) }
            listenForBookDetails(id)
        }
    }

    // Rating dialog request for the current book. Nothing is sent without an id.
    override fun onRatingClick() {
        _ratingDialogEvent.setValue(Event(getCurrentBookId ?: return))
    }

    // Share request for the current book. Nothing is sent without an id.
    override fun onShareClick() {
        _shareEvent.setValue(Event(getCurrentBookId ?: return))
    }

    // Options request, with no checks.
    override fun onOptionsRequested() {
        _optionsEvent.setValue(Event(Unit))
    }

    override fun onRetry() = refresh()

    override fun onSendReply() = onLeaveAReplyClick()

    // The user row's subscribe button passes the user's id: it follows or unfollows that user.
    override fun onReplyReport(replyId: Int) = onFollowClick(replyId)

    // The reply id becomes the parent of a new reply, through onReplyClick.
    override fun onReplyLiked(replyId: Int) = onReplyClick(replyId)

    // The action string is passed on as the reply text and the value as the parent id.
    override fun onReplyAction(replyId: Int, action: String, value: Int?) =
        onEditReplyClick(replyId, action, value)

    // The counter row leaves the single thread shown for a reading position.
    override fun onRepliesCounterClick() = onHide()

    // Likes the book, not the reply. The reply id is not used.
    override fun onReplyVoted(replyId: Int) = onLikeClick()

    override fun onCommentsLoaded() = onOpenTabs()

    // Refreshes the thread under that reply.
    override fun onReplyExpand(replyId: Int) = showReplies(replyId)

    /**
     * Starts the replies of the shown book again, also when they are already running.
     */
    fun retryRepliesLoading() {
        // Without details there is nothing to restart.
        val details = bookDetails.value ?: return
        // Clearing the id keeps listenForReplies from returning early, even with a null reading
        // position.
        repliesBookId.value = null
        updateFromDetails(details, readingPosition.value)
    }

    /**
     * A dialog closed over a screen that never got its details (the error dialog) closes the
     * screen as well.
     */
    fun onDialogClosed() {
        // close() comes from the closeable delegate.
        if (!hasLoadedDetails()) close()
    }

    // Suspends for as long as the details flow runs.
    suspend fun initialize(bookId: Int, userId: Int) {
        fetchDetails(bookId, userId)
    }

    // setBookId also feeds the mediator, so listenForBookDetails may collect the same flow as well
    // while bookDetails is observed. Unlike that path, this collection loads no ad and logs no
    // view.
    private suspend fun fetchDetails(bookId: Int, userId: Int) {
        setBookId(bookId)
        loadBookDetailsUseCase(bookId).collect(BookDetailsCollector(bookId))
    }

    // Records the like state of the first loaded details in lastLiked.
    private fun onFirstDetailsLoaded(details: BookDetails) {
        lastLiked = details.liked
    }

    // Receives each details result for one book id.
    private inner class BookDetailsCollector(
        private val bookId: Int
    ) : FlowCollector<Result<BookDetails>> {

        override suspend fun emit(value: Result<BookDetails>) {
            // Every result, even an error or an empty one, clears the busy flag.
            setRefreshing(false)
            // Errors are reported only before any details exist. Later errors keep the shown
            // details silently.
            if (value is Result.Error && !hasLoadedDetails()) {
                setError(value.exception)
            }
            val details = value.getDataOrNull() ?: return
            if (!hasLoadedDetails()) onFirstDetailsLoaded(details)
            // postValue lets the flow emit from any dispatcher.
            bookDetails.postValue(details)
            listenForBookmark(bookId)
            listenForAddingToLibrary(bookId)
            listenForLike(bookId, details.liked)
        }
    }

    // Converts each reply for display, looking up the signed-in user again for every reply.
    private fun mappedReplies(replies: Flow<PagingData<Reply>>, authorUserId: Int?): Flow<PagingData<BookDetails.Reply>> {
        return replies.map { paging ->
            paging.map { reply ->
                val currentUser = authentication.user
                // A reply counts as the viewer's own only if the server marks it editable and its
                // user id matches the signed-in user.
                val isMe = reply.editable && currentUser?.id == reply.userId
                // With a null authorUserId, no reply gets the author label or the AUTHOR type.
                val isAuthor = authorUserId != null && reply.userId == authorUserId
                val user = BookDetails.User(
                    id = reply.userId,
                    name = reply.userName,
                    portraitUrl = reply.userPortraitUrl,
                    type = if (authorUserId == null || reply.userId != authorUserId) BookDetails.User.Type.USER else BookDetails.User.Type.AUTHOR
                )
                // Own replies are removable. Editing also needs canComment == true. A parentId of
                // 0 or less becomes a null repliedTo.
                BookDetails.Reply(
                    id = reply.replyId,
                    text = reply.text,
                    user = user,
                    expandable = reply.expandable,
                    replyCount = reply.replyCount,
                    removed = reply.removed,
                    createdAt = reply.createdAt,
                    nesting = reply.level,
                    repliedTo = reply.parentId.takeIf { id -> id > 0 },
                    labelVisible = isAuthor,
                    removable = isMe,
                    editable = isMe && currentUser?.canComment == true,
                )
            }
        }
    }

    // A Throwable that is not an Exception is wrapped so it fits the Exception-typed error event.
    private fun setError(throwable: Throwable) {
        showError(throwable as? Exception ?: Exception(throwable))
    }

    // Writes the same busy flag as the replies load.
    fun setRefreshing(refreshing: Boolean) {
        _repliesLoading.postValue(refreshing)
    }

    // False only until the first details value is stored.
    fun hasLoadedDetails(): Boolean {
        return bookDetails.value != null
    }

    enum class RepliesLoadState {
        INITIAL, ADDITIONAL
    }

    // Coroutines started on defaultScope, from clearCache and the ad handlers, are not cancelled
    // here.
    override fun onCleared() {

        super.onCleared()

        bookDetailsJob?.cancel()
        bookmarkJob?.cancel()
        addToLibraryJob?.cancel()
        likeJob?.cancel()

    }

    // Does nothing.
    fun onStart() {}

}
