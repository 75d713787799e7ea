/*
 * Drives a library tab: it loads the saved sort, loads the books of the chosen shelf in that
 * order, and merges them with up to three ads into one list for the screen. Sort emissions from
 * loadLibrarySort reach the books mediator, which calls loadItems once a record type is set;
 * loadItems collects the book flow into books, and items combines books with ads. A record type
 * set after the sort has arrived starts no load by itself, so loading then waits for the next sort
 * emission, a finished sync or onLoadMore. User actions go to use cases only while online and
 * otherwise raise a toast event, and ad view and click reports run on the injected defaultScope.
 */
package com.solranex.ui.library

import ads.usecase.AdClickRequest
import ads.usecase.IncrementAdViewUseCase
import ads.usecase.LoadAdsUseCase
import ads.usecase.LoadAdsUseCaseParameters
import ads.usecase.SetAdClickedUseCase
import ads.usecase.SetAdClickedUseCaseParameters
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clock.Clock
import com.solranex.domain.bookmarks.SetBookmarkTextIdParameters
import com.solranex.domain.bookmarks.SetBookmarkTextIdUseCase
import com.solranex.domain.librarybooks.LoadLibraryBooksParameters
import com.solranex.domain.librarybooks.LoadLibraryBooksUseCase
import com.solranex.domain.libraryrecords.DeleteLibraryRecordUseCase
import com.solranex.domain.libraryrecords.DeleteLibraryRecordUseCaseParameters
import com.solranex.domain.libraryrecords.SetLibraryRecordParameters
import com.solranex.domain.libraryrecords.SetLibraryRecordUseCase
import com.solranex.domain.librarysort.LoadLibrarySortUseCase
import com.solranex.domain.librarysort.ObserveLibrarySortUseCase
import com.solranex.model.Ad
import com.solranex.model.Language2
import com.solranex.model.LibraryBook
import com.solranex.model.LibraryRecord
import com.solranex.model.LibraryRecord.Type
import com.solranex.model.LibraryRecord.Type.READING_NOW
import com.solranex.model.LibrarySort
import com.solranex.model.Synchronization
import com.solranex.model.api.util.WebLinksProcessor
import com.solranex.util.combine2NonNull
import com.solranex.util.postIfChanged
import com.solranex.util.setIfChanged
import com.solranex.viewmodel.viewObject.SettingsVO
import javax.inject.Inject
import jobs.cancelJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import network.NetworkState
import network.NetworkStateDelegate
import app.state.Event2
import app.state.Result
import app.state.getDataOrDefault
import java.util.LinkedList
import java.util.Queue
import org.threeten.bp.Instant

/**
 * Network state is not held here: both NetworkStateDelegate members forward to the injected
 * delegate.
 */
class LibraryTabViewModel @Inject constructor(
    private val loadLibraryBooksUseCase: LoadLibraryBooksUseCase,
    private val loadAdsUseCase: LoadAdsUseCase,
    private val loadLibrarySortUseCase: ObserveLibrarySortUseCase,
    private val getLibrarySortUseCase: LoadLibrarySortUseCase,
    private val setLibraryRecordTypeUseCase: SetLibraryRecordUseCase,
    private val deleteLibraryRecordUseCase: DeleteLibraryRecordUseCase,
    private val networkStateViewModelDelegate: NetworkStateDelegate,
    private val setAdViewedUseCase: IncrementAdViewUseCase,
    private val setAdClickedUseCase: SetAdClickedUseCase,
    private val setBookmarkTextIdUseCase: SetBookmarkTextIdUseCase,
    private val timeProvider: Clock,
    private val defaultScope: CoroutineScope,
    private val settingsViewObject: SettingsVO,
    private val synchronization: Synchronization
) : ViewModel(), LibraryActions, NetworkStateDelegate {


    companion object {
        /**
         * Index i of the ads list is reported as seen at ADS_POSITIONS[i]; items inserts ads using
         * its own list of the same three numbers, so the two lists must change together.
         */
        private val ADS_POSITIONS = listOf(3, 7, 11)
    }

    /**
     * Holds the current sort; each new value makes the books mediator reload the shelf.
     */
    private val sort:MutableLiveData<LibrarySort> = MutableLiveData<LibrarySort>()
    /**
     * Stays null until setRecordTypeFromId gets a known id, and until then no books are loaded and
     * no placeholder is shown.
     */
    private val recordType:MutableLiveData<LibraryRecord.Type> = MutableLiveData<LibraryRecord.Type>()
    private var sortLoadJob: Job? = null
    private var itemsLoadJob: Job? = null
    /**
     * Holds the latest book list and also acts as the observer that starts loads on sort changes,
     * so those loads happen only while books or items is observed.
     */
    private val books:MediatorLiveData<List<LibraryBook>> = MediatorLiveData()
    private val ads: MediatorLiveData<List<Ad>> = MediatorLiveData()
    /**
     * Seeded from the synchronization state so the spinner is correct before any load starts.
     */
    private val refreshing = MediatorLiveData<Boolean>().also { it.value = synchronization.isRefreshingLibrary }
    private val openBookEvent:MutableLiveData<Event2<Int>> = MutableLiveData<Event2<Int>>()
    private val openReaderEvent:MutableLiveData<Event2<Unit>> = MutableLiveData<Event2<Unit>>()
    val russianBookEvent:MutableLiveData<Event2<Unit>> = MutableLiveData<Event2<Unit>>()
    val englishBookEvent:MutableLiveData<Event2<Unit>> = MutableLiveData<Event2<Unit>>()
    private val adUrl:MutableLiveData<Event2<String>> = MutableLiveData<Event2<String>>()
    private val offlineEvent: MutableLiveData<Event2<Unit>> = MutableLiveData<Event2<Unit>>()
    private val errorEvent: MutableLiveData<Event2<Unit>> = MutableLiveData<Event2<Unit>>()
    private val toastEvent = MutableLiveData<Event2<Unit>>()
    private val refreshEvent = MutableLiveData<Event2<Unit>>()
    /**
     * Builds the screen list from the current books and ads, so it is rebuilt when either source
     * changes.
     */
    private val items: LiveData<List<Any>> = combine2NonNull(books, getAds()) { books, ads ->
        val result = arrayListOf<Any>()
        result.addAll(books)
        // Ads are inserted at fixed positions, only where the list is long enough
        val sites: Queue<Int> = LinkedList(mutableListOf(3, 7, 11))
        ads.forEach { ad ->
            val position = sites.remove()
            // Because the test is strict, an ad is never appended at the end. With 5 books and 3
            // ads: 5 > 3 puts an ad at 3 (size 6), 6 > 7 and 6 > 11 fail, so the list is three
            // books, one ad, two books.
            if(result.size > position) {
                result.add(position, ad)
            }
        }
        // An empty result means there are no books, since no ad can be inserted into an empty
        // list. The placeholder appears only once a record type is set: READING_NOW gets
        // LibraryEmptyStates and other shelves get EmptyLibraryItem.
        if(result.isEmpty()) {
            getRecordTypeValue()?.let { type ->
                when {
                    type == Type.READING_NOW -> {
                        result.add(LibraryEmptyStates)
                    }
                    else ->{
                        result.add(EmptyLibraryItem)
                    }
                }
            }
        }
        // Every rebuilt list clears the spinner that loadItems set, unless a library sync is still
        // running.
        refreshing.postValue(synchronization.isRefreshingLibrary)
        return@combine2NonNull result
    }
    /**
     * Set on each sort emission and consumed by flushRefreshEvent, so at most one refresh event
     * fires per sort change.
     */
    private var adsShown = false
    override val networkState: LiveData<NetworkState>
        get() = networkStateViewModelDelegate.networkState
    override val isOnline: Boolean
        get() = networkStateViewModelDelegate.isOnline

    private fun getSortValue(): LibrarySort? {
        return getSort().value
    }

    private fun getRecordTypeValue(): Type? {
        return recordType.value
    }

    /**
     * Fires only on shelves other than READING_NOW, when offline mode is on or there is no
     * network; with no record type set it does nothing.
     */
    fun showOfflineMessage() {
        if (settingsViewObject.isOfflineMode || !isOnline) {
            getRecordTypeValue()?.apply {
                if (this != READING_NOW) {
                    offlineEvent.value = Event2(Unit)
                }
            }
        }
    }

    fun showErrorMessage() {
        errorEvent.value = Event2(Unit)
    }

    /**
     * Ids that Type does not recognise are ignored, and the current shelf is kept.
     */
    fun setRecordTypeFromId(id: Int) {
        Type.invoke(id)?.run {
            recordType.setIfChanged(this)
        }
    }

    /**
     * A failed ad load yields an empty list, so the screen shows books with no ads.
     */
    private fun loadAds() {
        viewModelScope.launch {
            val params = LoadAdsUseCaseParameters(limit = 3, location = Ad.Location.LIBRARY)
            val result = loadAdsUseCase(params)
            this@LibraryTabViewModel.ads.postValue(result.getDataOrDefault(emptyList()))
        }
    }

    /**
     * For example, an empty list on a shelf other than READING_NOW while online forces an update
     * even when the caller passes false.
     */
    private fun loadItems(type: Type, sort: LibrarySort, forceToUpdate: Boolean=false) {
        // An empty list of a non-"reading now" shelf is reloaded from the server while online
        val updatedForceUpdate = forceToUpdate ||
            (books.value.isNullOrEmpty() && type != READING_NOW && isOnline)
        // Only the latest shelf and sort combination keeps collecting; an older flow could
        // otherwise overwrite books with stale results.
        cancelJob(itemsLoadJob)
        itemsLoadJob = viewModelScope.launch {
            // The spinner is switched on before the flow starts; it is cleared when items
            // rebuilds, or when the sync source reports a change.
            refreshing.postIfChanged(true)
            loadLibraryBooksUseCase(LoadLibraryBooksParameters(type, sort, updatedForceUpdate)).collect(object : FlowCollector<Result<List<LibraryBook>>> {
                override suspend fun emit(value: Result<List<LibraryBook>>) {
                    // Each emission replaces the whole list, and a failed result shows as an empty
                    // shelf.
                    books.value = value.getDataOrDefault(emptyList())
                }
            })
        }
    }

    private fun loadLibrarySort() {
        sortLoadJob = viewModelScope.launch {
            // A failed result falls back to LibrarySort.DEFAULT, so the books mediator still gets
            // a sort and can load.
            loadLibrarySortUseCase(Unit).collect(object: FlowCollector<Result<LibrarySort>> {
                override suspend fun emit(value: Result<LibrarySort>) {
                    sort.setIfChanged(value.getDataOrDefault(LibrarySort.DEFAULT))
                }
            })
        }
    }

    fun getAds(): LiveData<List<Ad>> {
        return ads
    }

    fun getBooks(): LiveData<List<LibraryBook>> {
        return books
    }

    fun getItemsLiveData(): LiveData<List<Any>> {
        return items
    }

    fun getOpenBookEvent(): LiveData<Event2<Int>> {
        return openBookEvent
    }

    fun getOpenReaderEvent(): LiveData<Event2<Unit>> {
        return openReaderEvent
    }

    fun getToastEvent(): LiveData<Event2<Unit>> {
        return toastEvent
    }

    fun getOfflineEvent(): LiveData<Event2<Unit>> {
        return offlineEvent
    }

    fun getErrorEvent(): LiveData<Event2<Unit>> {
        return errorEvent
    }

    fun getAdUrlEvent(): LiveData<Event2<String>> {
        return adUrl
    }

    fun getRefreshingState(): LiveData<Boolean> {
        return refreshing
    }

    override fun onRefreshRequested() {
    }

    override fun onPageSelected(bookId: Int) {
        // Only books already loaded can be opened, and an unknown id does nothing.
        getBooks()?.value?.firstOrNull() { it.id == bookId }?.apply {
            // Checks run in order: isBooknet with a Russian book raises russianBookEvent,
            // isSolranex with a non-Russian book raises englishBookEvent, and every other case
            // opens the book by id.
            when {
                settingsViewObject.isBooknet && language == Language2.RUSSIAN -> {
                    russianBookEvent.value = Event2(Unit)
                }
                settingsViewObject.isSolranex && language != Language2.RUSSIAN -> {
                    englishBookEvent.value = Event2(Unit)
                }
                else -> {
                    openBookEvent.value = Event2(bookId)
                }
            }
        }
    }

    override fun onBookmarksOpened() {

    }

    /**
     * The change is started but its result is not read here. Offline, nothing is sent and only a
     * toast event is raised.
     */
    override fun onRecordTypeChanged(bookId: Int, type: Type) {
        if(isOnline) {
            viewModelScope.launch {
                setLibraryRecordTypeUseCase(SetLibraryRecordParameters(bookId, type))
            }
        } else {
            toastEvent.value = Event2(Unit)
        }
    }

    override fun onSearchOpened() {
        if(isOnline) {
            openReaderEvent.value = Event2(Unit)
        } else {
            toastEvent.value = Event2(Unit)
        }
    }

    /**
     * Forces an update of the current shelf, but only once both the record type and the sort are
     * known.
     */
    override fun onLoadMore() {
        getRecordTypeValue()?.let { type ->
            getSortValue()?.run {
                loadItems(type, this, true)
            }
        }
    }

    override fun onSortChanged() {

    }

    override fun onAdClicked(ad: Ad) {
        // Runs on defaultScope, so the URL is delivered with postValue rather than by setting the
        // value.
        defaultScope.launch {
            val params = SetAdClickedUseCaseParameters(ad.id, ad.positionId, timeProvider.currentMillis())
            setAdClickedUseCase(params)
            // For a URL that is a reader action, a bookmark is stored for the book id taken from
            // that URL before the URL is handed on.
            if (WebLinksProcessor.isReaderAction(ad.url)) {
                val bookId = WebLinksProcessor.getBookId(ad.url)
                val now = Instant.now()
                val textId = -1
                setBookmarkTextIdUseCase(SetBookmarkTextIdParameters(bookId, textId, now))
            }
            // A blank URL is reported as clicked but opens nothing.
            if (ad.url.isNotBlank()) {
                adUrl.postValue(Event2(ad.url))
            }
        }
    }

    /**
     * Offline, nothing is sent and only a toast event is raised.
     */
    override fun deleteBook(bookId: Int) {
        if(isOnline) {
            viewModelScope.launch {
                deleteLibraryRecordUseCase(DeleteLibraryRecordUseCaseParameters(bookId))
            }
        } else {
            toastEvent.value = Event2(Unit)
        }
    }

    /**
     * Records a view with the current clock time, without waiting on the main thread.
     */
    private fun setAdViewed(ad: Ad) {
        defaultScope.launch {
            setAdViewedUseCase(AdClickRequest(ad.id, ad.positionId, timeProvider.currentMillis()))
        }
    }

    fun getSort(): LiveData<LibrarySort> {
        return sort
    }

    /**
     * Fires refreshEvent only after a sort emission and then resets the flag, so repeated calls
     * fire at most once.
     */
    fun flushRefreshEvent() {
        if (adsShown) {
            refreshEvent.value = Event2(Unit)
            adsShown = false
        }
    }

    fun getRefreshEvent(): LiveData<Event2<Unit>> {
        return refreshEvent
    }

    /**
     * For example, with items 2 to 8 visible and two ads loaded, positions 3 and 7 fall in range
     * and ads 0 and 1 are reported, while 11 is skipped. Each call reports again, because nothing
     * here skips repeats.
     */
    override fun onRangeChanged(firstVisibleItem: Int, lastVisibleItem: Int) {
        getAds().value?.let { ads ->
            defaultScope.launch(Dispatchers.Default
) {
                ADS_POSITIONS.forEachIndexed { index, position ->
                    if(firstVisibleItem <= position && position <= lastVisibleItem && ads.size > index) {
                        setAdViewed(ads[index])
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        itemsLoadJob?.cancel()
        sortLoadJob?.cancel()
    }

    init {
        // Sources are attached before loadAds and loadLibrarySort start, so their first values are
        // not missed.
        this.books.addSource(getSort()) { sort ->
            adsShown = true
            getRecordTypeValue()?.let { type ->
                loadItems(type, sort)
            }
        }
        // Mirrors the sync flag into the spinner; when a sync ends with false, the current shelf
        // is reloaded with the same sort and no forced update.
        this.refreshing.addSource(synchronization.isLibraryRefreshing) {
            refreshing.value = it == true
            if(it == false) {
                getRecordTypeValue()?.let { type ->
                    getSortValue()?.run {
                        loadItems(type, this)
                    }
                }
            }
        }
        loadAds()
        loadLibrarySort()
    }
}
