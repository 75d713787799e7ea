/*
 * Backs the library screen. On creation it starts loading ads, audio downloads, the rental-prompt
 * flag, rented books and rental offers, and exposes each result as LiveData. Long-running flows
 * are collected through observer classes that write back into downloads and readingBooks, and each
 * rented-books emission also starts one bookmark collector per book. placeholderItems is derived
 * from readingBooks, so every reading-list change recomputes the empty slots. User actions come in
 * through the LibraryActions overrides and go out as one-shot Event2 values, while ad clicks and
 * views are reported on the injected defaultScope.
 */
package com.solranex.ui.library

import ads.usecase.AdClickRequest
import ads.usecase.IncrementAdViewUseCase
import ads.usecase.LoadLibraryAdsUseCase
import ads.usecase.LoadLibraryAdsUseCaseParameters
import ads.usecase.SetAdClickedUseCase
import ads.usecase.SetAdClickedUseCaseParameters
import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.clock.Clock
import org.threeten.bp.format.DateTimeFormatter
import app.state.Event2
import app.state.Result
import app.state.getDataOrDefault
import org.threeten.bp.LocalDateTime
import com.solranex.R
import com.solranex.config.Config
import com.solranex.domain.audio.audiodownloads.LoadAudioDownloadsUseCase
import com.solranex.domain.audio.audiodownloads.LoadObservableAudioDownloadsParameters
import com.solranex.domain.audio.audiodownloads.LoadObservableAudioDownloadsUseCase
import com.solranex.domain.bookmarks.LoadObservableBookmarkParameters
import com.solranex.domain.bookmarks.LoadObservableBookmarkUseCase
import com.solranex.domain.bookmarks.SetBookmarkTextIdUseCase
import com.solranex.domain.librarysort.LoadLibrarySortUseCase
import com.solranex.domain.librarysort.SaveLibrarySortUseCase
import com.solranex.domain.rent.CheckRentalExpiryUseCase
import com.solranex.domain.rent.LoadObservableRentedBooksUseCase
import com.solranex.domain.rent.LoadRentalBooksParameters
import com.solranex.domain.rent.LoadRentalBooksUseCase
import com.solranex.domain.rent.SaveRentalTimestampUseCase
import com.solranex.model.Ad
import com.solranex.model.LibraryRecord
import com.solranex.model.LibrarySort
import com.solranex.shared.util.map
import com.solranex.util.LocaleContextWrapper
import com.solranex.util.postIfChanged
import com.solranex.viewmodel.viewObject.LibraryVO
import com.solranex.viewmodel.viewObject.SettingsVO
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LibraryViewModel @Inject constructor(
    application: Application,
    private val loadLibraryAdsUseCase: LoadLibraryAdsUseCase,
    private val setAdViewedUseCase: IncrementAdViewUseCase,
    private val setAdClickedUseCase: SetAdClickedUseCase,
    private val loadAudioDownloadsUseCase: LoadAudioDownloadsUseCase,
    private val loadObservableAudioDownloadsUseCase: LoadObservableAudioDownloadsUseCase,
    private val loadRentalBooksUseCase: LoadRentalBooksUseCase,
    private val loadObservableRentedBooksUseCase: LoadObservableRentedBooksUseCase,
    private val loadRentalBooksVisibleUseCase: CheckRentalExpiryUseCase,
    private val loadObservableBookmarkUseCase: LoadObservableBookmarkUseCase,
    private val setRentalBooksHiddenUseCase: SaveRentalTimestampUseCase,
    private val getLibrarySortUseCase: LoadLibrarySortUseCase,
    private val setLibrarySortUseCase: SaveLibrarySortUseCase,
    private val setBookmarkTextIdUseCase: SetBookmarkTextIdUseCase,
    private val settingsViewObject: SettingsVO,
    private val libraryViewObject: LibraryVO,
    private val defaultScope: CoroutineScope,
    private val config: Config,
    private val timeProvider: Clock
) : AndroidViewModel(application), LibraryActions {

    /**
     * Set only from onAdClicked, and only when the clicked ad has a non-blank url.
     */
    private val adUrlEvent = MutableLiveData<Event2<String>>()

    private val ads = MutableLiveData<List<Ad>>()

    /**
     * Ad ids already reported through onAdView during this instance's life, so each id is reported
     * at most once.
     */
    private val viewedAdIds = HashSet<Int>()

    /**
     * Map bookId -> audioIds
     */
    internal val downloads = ConcurrentHashMap<Int, MutableSet<Int>>()

    /**
     * Whether any audio downloads are present
     */
    private val hasDownloads = MutableLiveData<Boolean>().apply { value = false }

    val hasDownloadsLiveData: LiveData<Boolean>
        get() = hasDownloads

    /**
     * Holds the outcome of the rental-expiry check: true only for a successful result carrying
     * true. proceedWithHidingRentalBooks sets it back to false.
     */
    private val hidePrompt = MutableLiveData<Boolean>()

    /**
     * Starts as an empty list, so placeholderItems gives two empty slots before rented books
     * arrive. RentedBooksObserver replaces it with postValue, and BookmarkObserver replaces single
     * entries on the main thread.
     */
    internal val readingBooks = MutableLiveData<List<RentedBookUiItem>>().apply { value = emptyList() }

    val readingBooksLiveDataList: LiveData<List<RentedBookUiItem>>
        get() = readingBooks

    /**
     * Maps every readingBooks value through EmptySlotsMapper, which returns 2 minus the list size.
     * For example, one reading book gives one EmptyLibraryItem, and two books give none.
     */
    private val placeholderItems = readingBooksLiveDataList.map(EmptySlotsMapper)

    val placeholderItemsLiveData: LiveData<List<EmptyLibraryItem>>
        get() = placeholderItems

    private val rentalBooks = MutableLiveData<List<RentalBookUiItem>>()

    /**
     * Formats as two-digit day, month and four-digit year, then " | ", then 24-hour hours and
     * minutes.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy | HH:mm")

    /**
     * Builds a new wrapped context on every read, so resources resolve in whatever
     * settingsViewObject.locale holds at that moment.
     */
    internal val localizedContext: Context
        get() = LocaleContextWrapper.wrap(
            getApplication<Application>(),
            settingsViewObject.locale
        )

    /**
     * Returns a tinted clock icon, a space and the formatted end time as one CharSequence.
     * RentedBooksObserver uses it for each book's availability text.
     */
    internal fun buildDateSpan(context: Context, endingAt: LocalDateTime
): CharSequence {
        val builder = SpannableStringBuilder()
        // requireNotNull throws IllegalArgumentException if the drawable cannot be loaded, instead
        // of creating a span with a null image.
        val drawable: Drawable = requireNotNull(
            ContextCompat.getDrawable(context, R.drawable.ic_access_time)
        )
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.colorPrimary2))
        // ImageSpan draws the drawable at its bounds, so a square of icon_size_14 pixels must be
        // set before the span is created.
        drawable.setBounds(
            0,
            0,
            context.resources.getDimensionPixelOffset(R.dimen.icon_size_14),
            context.resources.getDimensionPixelOffset(R.dimen.icon_size_14)
        )
        // Clock icon in front of the date
        builder.append(" ")
        // The span covers only the single space just appended, from length - 1 to length. That
        // character is drawn as the icon, and the next append keeps the date text outside it.
        builder.setSpan(ImageSpan(drawable), builder.length - 1, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(" ")
        builder.append(dateFormatter.format(endingAt))
        return builder
    }

    /**
     * Fills the localized discount format string with the integer discount using String.format.
     */
    private fun formatDiscount(context: Context, discount: Int): CharSequence {
        val string = context.getString(R.string.rental_books_widget_discount_format)
        return string.format(discount)
    }

    /**
     * Wraps the given context again with the settings locale, so the progress format string
     * follows the app locale whatever context is passed in.
     */
    internal fun formatProgress(context: Context, progress: Int): String {
        val contextWrapper = LocaleContextWrapper.wrap(context, settingsViewObject.locale)
        val string = contextWrapper.getString(R.string.library_rental_books_progress_format)
        return string.format(progress)
    }

    private val scrollPosition = MutableLiveData<Event2<Int>>()

    val scrollPositionLiveData: LiveData<Event2<Int>>
        get() = scrollPosition

    /**
     * Wrapped in Event2 so observers see the position as a one-shot value. onBookClick passes the
     * book id as the position.
     */
    fun setScrollPosition(position: Int) {
        scrollPosition.value = Event2(position)
    }

    private val hideEvent = MutableLiveData<Event2<Unit>>()

    private val openLibraryEvent = MutableLiveData<Event2<Unit>>()

    private val booknetOnlyEventLiveData = MutableLiveData<Event2<Unit>>()

    private val solranexOnlyEventLiveData = MutableLiveData<Event2<Unit>>()

    private val sortEvent = MutableLiveData<Event2<LibrarySort>>()

    /**
     * loadAds also starts loadAudioLibrary through .also, so five coroutines launch here on
     * viewModelScope. Nothing orders their completion relative to each other.
     */
    init {
        loadAds()
        loadObservableRentalBooksVisibility()

        loadObservableRentedBooks()
        loadRentalBooks()
    }

    /**
     * Requests ads with parameter 3. Only a success is posted, so on failure ads keeps no value.
     */
    private fun loadAds() = viewModelScope.launch {
        val request = LoadLibraryAdsUseCaseParameters(3)
        val result = loadLibraryAdsUseCase(request)
        if (result is Result.Success) {
            ads.postValue(result.data)

        }
    }.also {
        // .also runs as soon as launch returns, not after the ads finish loading, so the audio
        // library loads at the same time. loadAds still returns the ads Job.
        loadAudioLibrary()
    }

    /**
     * Seeds downloads from the one-shot load before subscribing, so the stream only has to apply
     * later changes. For example, downloads (book 7, audio 1) and (7, 2) give downloads[7] = {1,
     * 2}.
     */
    private fun loadAudioLibrary() = viewModelScope.launch {
        //Load audio downloads and cache them with bookId to audioId mapping
        val result = loadAudioDownloadsUseCase(Unit)
        if (result is Result.Success) {
            result.data.forEach {
                if (downloads[it.bookId] == null) {
                    downloads[it.bookId] = HashSet()
                }
                downloads[it.bookId]?.add(it.audioId)
            }
        }

        // Runs even when the initial load fails, so hasDownloads is evaluated once before any
        // stream emission.
        updateDownloadState()

        //Subscribe to audio download changes
        loadObservableAudioDownloadsUseCase(LoadObservableAudioDownloadsParameters())
            .collect(AudioDownloadObserver(this@LibraryViewModel))
    }

    /**
     * Each call launches another collector. The launched coroutine passes itself as the scope, so
     * BookmarkObserver can cancel exactly this collection. RentedBooksObserver calls this for
     * every book on each successful emission.
     */
    internal fun loadObservableBookmark(bookId: Int) = viewModelScope.launch {
        val request = LoadObservableBookmarkParameters(bookId)
        loadObservableBookmarkUseCase(request)
            .collect(BookmarkObserver(this@LibraryViewModel, this, bookId))
    }

    /**
     * Runs the expiry check once. Failure and a false result both post false.
     */
    private fun loadObservableRentalBooksVisibility() = viewModelScope.launch {
        val result = loadRentalBooksVisibleUseCase(Unit)
        hidePrompt.postValue(result is Result.Success && result.data)
    }

    /**
     * Collection lasts as long as viewModelScope. Each successful emission replaces readingBooks
     * and starts bookmark collectors.
     */
    private fun loadObservableRentedBooks() = viewModelScope.launch {
        loadObservableRentedBooksUseCase(Unit)
            .collect(RentedBooksObserver(viewModel = this@LibraryViewModel))
    }

    /**
     * Maps each rental offer to a UI item with a localized discount label. On failure rentalBooks
     * keeps no value.
     */
    private fun loadRentalBooks() = viewModelScope.launch {
        val request = LoadRentalBooksParameters()
        val result = loadRentalBooksUseCase(request)

        if (result is Result.Success) {
            rentalBooks.postValue(result.data.map {
                RentalBookUiItem(
                    bookId = it.bookId,
                    title = it.title,
                    coverUrl = it.coverUrl,
                    discount = formatDiscount(localizedContext, it.discount)
                )
            })
        }
    }

    /**
     * Sets whose audio ids were all removed do not count. For example, {5: {}} gives false, and
     * {5: {}, 8: {3}} gives true. Called from the initial load and from AudioDownloadObserver, and
     * the result goes through postIfChanged.
     */
    internal fun updateDownloadState() {
        val hasDownloads = downloads.values.isNotEmpty() && downloads.values.any { it.isNotEmpty() }
        this.hasDownloads.postIfChanged(hasDownloads)
    }

    override fun onPageSelected(page: Int) {
    }

    /**
     * Emits the stored sort, or LibrarySort.DEFAULT through getDataOrDefault when loading does not
     * succeed, as a one-shot event for the popup.
     */
    override fun openSortingPopup() {
        viewModelScope.launch {
            val result = getLibrarySortUseCase(Unit)
            val sort = result.getDataOrDefault(LibrarySort.DEFAULT)
            sortEvent.postValue(Event2(sort))
        }
    }

    override fun onRecordTypeChanged(position: Int, type: LibraryRecord.Type) {
    }

    override fun onSearchOpened() {
        TODO("Not yet implemented")
    }

    override fun onBookmarksOpened() {
        hideEvent.value = Event2(Unit)
    }

    override fun onSortChanged() {
        openLibraryEvent.value = Event2(Unit)
    }

    override fun onLoadMore() {
    }

    override fun deleteBook(bookId: Int) {
    }

    override fun onRangeChanged(start: Int, end: Int) {
    }

    val hideEventLiveData: LiveData<Event2<Unit>>
        get() = hideEvent

    val openLibraryEventLiveData: LiveData<Event2<Unit>>
        get() = openLibraryEvent

    val sortEventLiveData: LiveData<Event2<LibrarySort>>
        get() = sortEvent

    val adUrlLiveData: LiveData<Event2<String>>
        get() = adUrlEvent

    /**
     * The click report is launched on defaultScope rather than viewModelScope. The url event is
     * set synchronously with value, so this must be called on the main thread.
     */
    override fun onAdClicked(ad: Ad) {

        defaultScope.launch {
            val parameters = SetAdClickedUseCaseParameters(
                adId = ad.id,
                positionId = ad.positionId,
                clickedAt = timeProvider.currentMillis()
            )
            setAdClickedUseCase(parameters)
        }

        if (ad.url.isNotBlank()) {
            adUrlEvent.value = Event2(ad.url)
        }
    }

    /**
     * The id is recorded before the report launches, so a repeated call for the same ad returns
     * immediately even while the first report is still running.
     */
    fun onAdView(ad: Ad) {
        if (viewedAdIds.contains(ad.id)) {
            return
        }

        viewedAdIds.add(ad.id)

        defaultScope.launch {
            val request = AdClickRequest(
                adId = ad.id,
                positionId = ad.positionId,
                timestamp = timeProvider.currentMillis()
            )
            setAdViewedUseCase(request)
        }
    }

    val rentalBooksListLiveData: LiveData<List<RentalBookUiItem>>
        get() = rentalBooks

    val hidePromptLiveData: LiveData<Boolean>
        get() = hidePrompt

    val booknetOnlyEvent: LiveData<Event2<Unit>>
        get() = booknetOnlyEventLiveData

    val solranexOnlyEvent: LiveData<Event2<Unit>>
        get() = solranexOnlyEventLiveData

    fun onBookClick(book: RentedBookUiItem) {
        // With isBooknet a "ru" book, and with isSolranex a non-"ru" book, raises the matching event
        // instead of scrolling.
        if (settingsViewObject.isBooknet && book.language.code == "ru") {
            booknetOnlyEventLiveData.value = Event2(Unit)
        } else if (settingsViewObject.isSolranex && book.language.code != "ru") {
            solranexOnlyEventLiveData.value = Event2(Unit)
        } else {
            setScrollPosition(book.bookId)
        }
    }

    /**
     * Hides the prompt immediately, then saves the rental timestamp in the background on
     * viewModelScope.
     */
    fun proceedWithHidingRentalBooks() {
        hidePrompt.value = false

        viewModelScope.launch {
            setRentalBooksHiddenUseCase(Unit)
        }
    }

    /**
     * Only saves the sort. It does not emit sortEvent or reload any list.
     */
    fun setSort(sort: LibrarySort) {
        viewModelScope.launch {
            setLibrarySortUseCase(sort)
        }
    }

    @Keep
    companion object
}
