/*
 * Drives a book contents screen from a single book id. Setting the id through setBookAndPosition
 * fires six mediators in init. These load the chapter list, completion status, bookmark, title,
 * refresh time and library-record state, each in viewModelScope. Chapter metadata from the
 * contents flow is sorted by index according to the sort-by-new preference and flagged as recently
 * added against the bookmark's updatedAt. It is then posted behind a header item that holds the
 * live data it displays. ContentsEventListener callbacks and public actions become one-shot Event
 * values or use-case calls. Two mediators are observed forever so their sources stay active until
 * onCleared removes those observers.
 */
package com.solranex.ui.bookcontents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.di.factory.SetContentsSortedByNewestUseCase
import app.state.Event2 as Event
import app.state.Result
import app.state.getDataOrDefault

import com.solranex.domain.bookmarks.LoadBookmarkUseCase
import com.solranex.domain.books.LoadBookStatusParameters
import com.solranex.domain.books.LoadBookStatusUseCase
import com.solranex.domain.books.LoadBookUseCase
import com.solranex.domain.books.LoadBookUseCaseParameters
import com.solranex.domain.contents.LoadContentsRefreshDateTimeUseCase
import com.solranex.domain.contents.LoadContentsUseCase
import com.solranex.domain.contents.LoadContentsUseCaseParameters
import com.solranex.domain.contents.ObservePreferenceUseCase
import com.solranex.domain.contents.RefreshContentsUseCase
import com.solranex.domain.libraryrecords.CreateLibraryRecordUseCase
import com.solranex.domain.libraryrecords.CreateLibraryRecordUseCaseParameters
import com.solranex.domain.libraryrecords.DeleteLibraryRecordUseCase
import com.solranex.domain.libraryrecords.DeleteLibraryRecordUseCaseParameters
import com.solranex.domain.libraryrecords.IsLibraryRecordExistsUseCase
import com.solranex.model.Bookmark
import com.solranex.model.TextMetadata
import com.solranex.model.books.Book
import com.solranex.ui.errorable.ErrorHandler
import com.solranex.util.NetworkUtils
import com.solranex.util.combine2NonNull
import com.solranex.util.setIfChanged

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.threeten.bp.LocalDateTime

/**
 * ErrorHandler calls are forwarded by Kotlin delegation to the injected
 * errorableViewModelDelegate, while the ContentsEventListener callbacks are overridden further
 * down.
 */
class BookContentsViewModel @Inject constructor(
    private val errorableViewModelDelegate: ErrorHandler,
    private val createLibraryRecordUseCase: CreateLibraryRecordUseCase,
    private val deleteLibraryRecordUseCase: DeleteLibraryRecordUseCase,
    private val isLibraryRecordExistsUseCase: IsLibraryRecordExistsUseCase,
    private val loadContentsUseCase: LoadContentsUseCase,
    private val loadContentsRefreshDateTimeUseCase: LoadContentsRefreshDateTimeUseCase,
    private val loadBookStatusUseCase: LoadBookStatusUseCase,
    private val loadBookmarkUseCase: LoadBookmarkUseCase,
    private val loadBookUseCase: LoadBookUseCase,
    private val loadSortByNew: ObservePreferenceUseCase,
    private val refreshContentsUseCase: RefreshContentsUseCase,
    private val setContentsSortedByNewestUseCase: SetContentsSortedByNewestUseCase,
    private val networkUtils: NetworkUtils
) : ViewModel(), ErrorHandler by errorableViewModelDelegate, ContentsEventListener {

    /**
     * Handles of flow collectors, kept so that a load for a new book id can cancel the previous
     * collection before it starts a new one.
     */
    private var refreshDateTimeJob: Job? = null
    private var loadJob: Job? = null
    private var sortByNewJob: Job? = null
    private var libraryExistsJob: Job? = null


    /**
     * Every mediator in init uses bookId as its source, whereas position is only read when
     * loadItems starts.
     */
    private val bookId = MutableLiveData<Int>()
    private val position = MutableLiveData<Int>()
    /**
     * Becomes true on the first empty successful contents result, so loadItems calls
     * refreshContents at most once for the life of this view model, even across different book
     * ids.
     */
    private val refreshTriggered = AtomicBoolean(false)

    private val bookmark = MediatorLiveData<Bookmark>()
    private val title = MediatorLiveData<String>()

    // Observed forever so the mediator stays active
    private val bookmarkObserver = Observer<Bookmark> {
        onBookmarkUpdated(it)
    }
    private fun onBookmarkUpdated(bookmark: Bookmark) {
    }

    private val contents = MediatorLiveData<List<Any>>()
    private val libraryExists = MediatorLiveData<Boolean>()
    // Observed forever so the mediator stays active
    private val libraryExistsObserver = Observer<Boolean> {
        onLibraryExistsChanged(it)
    }

    private fun onLibraryExistsChanged(value: Boolean) {
    }

    private val refreshDateTime = MediatorLiveData<LocalDateTime?>()
    private val loading = MutableLiveData<Boolean>()
    private val newItemCount = MutableLiveData(0)
    private val isIncomplete = MediatorLiveData<Boolean>()
    /**
     * Logical AND of isIncomplete and libraryExists, handed to the header item. It must stay
     * declared after both fields, because property initializers run in order and the getters would
     * otherwise return null.
     */
    private val canShowContents = combine2NonNull(
        getIsIncomplete(),
        getLibraryExists()
    ) { isIncomplete, libraryExists -> isIncomplete && libraryExists }
    /**
     * Values here are wrapped in Event so that each user action is delivered as a single
     * occurrence.
     */
    private val closeEvent = MutableLiveData<Event<Unit>>()
    private val selectedTextEvent = MutableLiveData<Event<Int>>()
    private val sortByNew = MutableLiveData<Boolean>()
    private val sortByNewEnabled = MutableLiveData<Boolean>()
    private val sortEvent = MutableLiveData<Event<Boolean>>()
    private val openBookEvent = MutableLiveData<Event<Int>>()

    init {
        // Contents has four sources. The bookId source triggers a full load, while the sort-order
        // and bookmark sources below only rebuild from what is already loaded.
        contents.addSource(getBookIdLive()) { bookId ->
            loadItems(bookId)
        }

        isIncomplete.addSource(getBookIdLive()) { bookId ->
            loadCompleted(bookId)
        }

        bookmark.addSource(getBookIdLive()) { bookId ->
            loadBookmark(bookId)
        }

        // Only a Success with non-null data sets the title; a failure leaves the previous title in
        // place.
        title.addSource(getBookIdLive()) { bookId ->
            viewModelScope.launch {
                val result = loadBookUseCase(LoadBookUseCaseParameters(bookId))
                if (result is Result.Success) {
                    val book = result.data ?: return@launch
                    title.postValue(book.title)
                }
            }

        }

        // Re-sorts without reloading by taking the TextMetadata already in contents, which drops
        // the header item. Nothing happens while contents is still null.
        contents.addSource(getSortByNew()) { source ->
            contents.value?.filterIsInstance<TextMetadata>()
                ?.let {
                    buildItemList(it, bookmark.value)
                }
        }

        // A changed bookmark moves the threshold for new items, so the count and the recentlyAdded
        // flags are recomputed from the current list.
        contents.addSource(bookmark) { value ->
            contents.value?.filterIsInstance<TextMetadata>()
                ?.let {
                    buildItemList(it, value)
                }
        }

        // Starts collecting the preference right away, so sortByNew usually has a value before the
        // first list is built.
        loadSortByNew()

        refreshDateTime.addSource(getBookIdLive()) {
            loadContentRefreshDateTime(it)
        }
        libraryExists.addSource(getBookIdLive()) {
            loadIsLibraryExists(it)
        }

        // A MediatorLiveData only listens to its sources while it has an active observer. Without
        // these permanent observers, bookmark and libraryExists would not load until the UI
        // observed them.
        bookmark.observeForever(bookmarkObserver)
        getLibraryExists().observeForever(libraryExistsObserver)
    }

    /**
     * Each emission is stored in libraryExists; a failed status becomes false.
     */
    private fun loadIsLibraryExists(bookId: Int) {
        libraryExistsJob?.cancel()
        libraryExistsJob = viewModelScope.launch {
            isLibraryRecordExistsUseCase(bookId)
                .collect { status ->
                    libraryExists.value = status.getDataOrDefault(false)
                }
        }
    }

    /**
     * Sets loading to true before launching. The from value is the current position, or -1 if none
     * has been set. On the first empty Success, refreshContents runs and the build is skipped, so
     * loading stays true until that refresh finishes. Later empty or failed results reach
     * buildItemList as an empty list, which keeps the previous contents but still clears loading.
     */
    private fun loadItems(bookId: Int) {
        loading.value = true
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val from = position.value ?: -1
            loadContentsUseCase(
                LoadContentsUseCaseParameters(
                    bookId,
                    from
                )
            ).collect { result ->
                if (result is Result.Success
                    && result.data.isEmpty()
                    && refreshTriggered.getAndSet(true).not()
                ) {
                    // Empty contents: refresh once
                    refreshContents()
                    return@collect
                }
                buildItemList(result.getDataOrDefault(emptyList()), bookmark.value)
                loading.postValue(false)
            }
        }
    }

    /**
     * The collector is launched as a child of an outer coroutine and stored in sortByNewJob. A
     * missing or failed preference value counts as true, meaning newest first.
     */
    private fun loadSortByNew() {
        viewModelScope.launch {
            sortByNewJob = launch {
                loadSortByNew(Unit).collect { result ->
                    sortByNew.value = result.getDataOrDefault(
                        true
                    )
                }
            }
        }
    }

    /**
     * A failed or null result leaves the previous bookmark unchanged, so the contents are not
     * rebuilt.
     */
    private fun loadBookmark(bookId: Int) {
        viewModelScope.launch {
            val result = loadBookmarkUseCase(bookId)
            val bookmark = result.getDataOrDefault(null)
            bookmark?.let {
                this@BookContentsViewModel.bookmark.postValue(it)
            }
        }
    }

    /**
     * An item counts as new when its createdAt is greater than bookmark.updatedAt. With no
     * bookmark, the threshold is Long.MAX_VALUE, so nothing counts. For example, with updatedAt
     * 100 and createdAt values 90, 120 and 150, newItemCount becomes 2 and those two items get
     * recentlyAdded set. The header receives LiveData objects rather than snapshots, so it stays
     * current. newItemCount is set with value, which needs the main thread, while contents uses
     * postValue.
     */
    private fun buildItemList(
        list: List<TextMetadata>,
        bookmark: Bookmark?
    ) {
        // Returning here leaves both newItemCount and contents at their previous values.
        if (list.isEmpty()) return
        val newItemsCount = list.count {
            it.createdAt > (bookmark?.updatedAt ?: Long.MAX_VALUE)
        }
        newItemCount.value = newItemsCount

        val items = mutableListOf<Any>()
        // Add header
        items += ContentsHeaderItem(
            getSortByNew(),
            getRefreshDateTime(),
            getNewItemCount(),
            canShowContents
        )

        // Only an explicit true gives descending order, so a null preference sorts ascending. For
        // example, indices 3, 1, 2 become 3, 2, 1 here and 1, 2, 3 in the other branch.
        // recentlyAdded is written directly onto the TextMetadata objects.
        if (getSortByNew().value == true) {
            // Sort descending
            val sortedList = list.sortedWith { t1, t2 -> compareValues(t2.index, t1.index) }
            // Mark new items
            sortedList.forEach {
                it.recentlyAdded = it.createdAt > (bookmark?.updatedAt ?: Long.MAX_VALUE)
            }
            items.addAll(sortedList)
        } else {
            // Sort ascending
            val sortedList = list.sortedWith { t1, t2 -> compareValues(t1.index, t2.index) }
            // Mark new items
            sortedList.forEach {
                it.recentlyAdded = it.createdAt > (bookmark?.updatedAt ?: Long.MAX_VALUE)
            }
            items.addAll(sortedList)
        }
        contents.postValue(items)
    }

    private fun loadContentRefreshDateTime(bookId: Int) {
        refreshDateTimeJob?.cancel()
        refreshDateTimeJob = viewModelScope.launch {
            loadContentsRefreshDateTimeUseCase(bookId)
                .collect { dateTime ->
                    refreshDateTime.value = dateTime.getDataOrDefault(null)
                }
        }
    }


    /**
     * A failed status falls back to COMPLETE, which makes isIncomplete false.
     */
    private fun loadCompleted(bookId: Int) {
        viewModelScope.launch {
            val result = loadBookStatusUseCase(
                LoadBookStatusParameters(bookId)
            )
            isIncomplete.postValue(
                result.getDataOrDefault(
                    Book.Status.COMPLETE
                ) == Book.Status.INCOMPLETE
            )
        }
    }

    /**
     * Blocks only when the device is offline and there is no library record. Otherwise it emits
     * the book id, if one is set.
     */
    fun openBook() {
        if (!networkUtils.isNetworkAvailable() && !isLibraryExists()) return
        getBookId()?.let {
            openBookEvent.value = Event(it)
        }
    }

    /**
     * Only writes the preference. The new value reaches sortByNew through the collector started in
     * loadSortByNew, and that source then re-sorts contents.
     */
    override fun onSortByNewToggled(enabled: Boolean) {
        viewModelScope.launch {
            setContentsSortedByNewestUseCase(enabled)
        }
    }

    /**
     * Does nothing when offline or when no book id is set. The result of the use case is not read
     * here.
     */
    fun removeLibraryRecord() {
        if (!networkUtils.isNetworkAvailable()) return
        val bookId = getBookId() ?: return
        viewModelScope.launch {
            deleteLibraryRecordUseCase(
                DeleteLibraryRecordUseCaseParameters(bookId)
            )
        }
    }

    /**
     * Position is set before bookId because changing bookId starts loadItems, which reads
     * position.value.
     */
    fun setBookAndPosition(newBookId: Int, newPosition: Int) {
        position.setIfChanged(newPosition)
        bookId.setIfChanged(newBookId)
    }

    fun setSortByNewEnabled(enabled: Boolean) {
        sortByNewEnabled.setIfChanged(enabled)
    }

    override fun onHeaderClicked() = refreshContents()

    /**
     * Clears loading once the refresh use case returns, which ends the spinner left on by the
     * empty-load path in loadItems.
     */
    fun refreshContents() {
        val bookId = getBookId() ?: return
        viewModelScope.launch {
            refreshContentsUseCase(bookId)
            loading.postValue(false)
        }
    }

    /**
     * The event carries the current library-record state and is false while that state is unknown.
     */
    override fun onScrollToTop() {
        sortEvent.value = Event(isLibraryExists())
    }

    override fun close() {
        closeEvent.postValue(Event(Unit))
    }

    /**
     * An unknown id, or one whose hasAccess is not true, instead emits the id of the first listed
     * item with hasAccess false. If there is no such item, nothing is emitted.
     */
    override fun onChapterSelected(chapterId: Int) {
        val items = getContents().value ?: return
        val selectedItem = items.filterIsInstance<TextMetadata>().firstOrNull {
            it.id == chapterId
        }
        if (selectedItem?.hasAccess != true) {
            // No access: select the first item without access
            val firstAvailable = items.filterIsInstance<TextMetadata>().firstOrNull {
                !it.hasAccess
            }
            firstAvailable?.let {
                selectedTextEvent.value = Event(it.id)
            }
            return
        }
        selectedTextEvent.value = Event(chapterId)
    }

    fun getBookIdLive(): LiveData<Int> = bookId

    fun createLibraryRecord() {
        if (!networkUtils.isNetworkAvailable()) return
        val bookId = getBookId() ?: return
        viewModelScope.launch {
            createLibraryRecordUseCase(CreateLibraryRecordUseCaseParameters(bookId))
        }
    }


    fun getCloseEvent(): LiveData<Event<Unit>> = closeEvent

    fun getIsIncomplete(): LiveData<Boolean> = isIncomplete

    fun getPosition(): LiveData<Int> = position

    fun getContents(): LiveData<List<Any>> = contents

    fun getRefreshDateTime(): LiveData<LocalDateTime?> = refreshDateTime

    fun getNewItemCount(): LiveData<Int> = newItemCount

    fun getOpenBookEvent(): LiveData<Event<Int>> = openBookEvent

    fun getSortEvent(): LiveData<Event<Boolean>> = sortEvent

    fun getSelectedTextEvent(): LiveData<Event<Int>> = selectedTextEvent

    fun getLoading(): LiveData<Boolean> = loading

    fun getSortByNewEnabled(): LiveData<Boolean> = sortByNewEnabled

    fun getSortByNew(): LiveData<Boolean> = sortByNew

    fun getTitle(): LiveData<String> = title

    /**
     * Null counts as false, so before the first emission this behaves as if there were no record.
     */
    fun isLibraryExists(): Boolean = getLibraryExists().value == true

    private fun getLibraryExists(): LiveData<Boolean> = libraryExists


    /**
     * Null until setBookAndPosition has been called.
     */
    fun getBookId(): Int? = bookId.value


    /**
     * Removing the permanent observers stops the two mediators from listening to their sources
     * after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()

        sortByNewJob?.cancel()
        libraryExistsJob?.cancel()
        loadJob?.cancel()

        bookmark.removeObserver(bookmarkObserver)
        getLibraryExists().removeObserver(libraryExistsObserver)
    }

}
