/*
 * Turns the current book id into a list of rating rows, and turns user taps into LiveData events
 * for the screen. Each book id from the delegated BookIdHolder starts a load through the use case.
 * A successful result fills ratings, which items reshapes into titled rows, and loading is true
 * for the length of each request. Rating clicks, retries and closing arrive through
 * BookRankingsEventListener and are left in the event fields for the screen to observe.
 */
package com.solranex.ui.bookrankings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.Event2 as Event
import app.state.Result
import com.solranex.config.Config
import com.solranex.model.books.Rating
import com.solranex.ui.bookcommon.BookIdHolder
import com.solranex.ui.errorable.ErrorHandler
import com.solranex.util.mapLiveData
import closeable.CloseableViewModelDelegate
import app.ratings.LoadRatingsParameters
import app.ratings.LoadRatingsUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class BookRankingsViewModel @Inject constructor(
    private val bookViewModelDelegate: BookIdHolder,
    closeableViewModelDelegate: CloseableViewModelDelegate,
    private val errorableViewModelDelegate: ErrorHandler,
    private val loadRatingsUseCase: LoadRatingsUseCase,
    private val config: Config
): ViewModel(), BookIdHolder by bookViewModelDelegate,
    ErrorHandler by errorableViewModelDelegate,
    BookRankingsEventListener
{
    private val closeEvent = MutableLiveData<Event<Unit>>()
    private val websiteUrlEvent = MutableLiveData<Event<String>>()
    private val bookIdEvent = MutableLiveData<Event<Int>>()
    // Holds the last list that loaded successfully; a failed load leaves the previous list in
    // place.
    private val ratings = MediatorLiveData<List<Rating>>()
    // Goes true when a load starts and false when its coroutine ends.
    private val loading = MutableLiveData<Boolean>()

    // List shown: impressive rating title, first rating, then the other ratings under their own title
    private val items = ratings.mapLiveData { ratings ->
        val firstImpressiveRating = ratings.firstOrNull() ?: return@mapLiveData emptyList<Any>()
        // For [A, B, C] this gives title, A, other title, B, C. For [A] it gives title and A only.
        // An empty list gives no items.
        listOfNotNull(
            ImpressiveRatingTitleItem,
            ImpressiveRatingItem(firstImpressiveRating),
            if (ratings.size > 1) OtherRatingsTitleItem else null,
            *ratings.drop(1).toTypedArray()
        )
    }

    init {
        // A MediatorLiveData only observes its sources while it has an active observer. While
        // ratings is observed, each book id it receives starts a normal, non-forced load.
        ratings.addSource(getBookIdLiveData()) { loadRatings(it) }
    }

    // Sets loading on the calling thread at once, then loads in viewModelScope, so the work is
    // cancelled when the view model is cleared.
    private fun loadRatings(bookId: Int, forceUpdate: Boolean = false) {
        loading.value = true
        viewModelScope.launch {
            val result = loadRatingsUseCase(LoadRatingsParameters(bookId, forceUpdate))

            // Only a success replaces the list; any other result leaves ratings unchanged.
            if (result is Result.Success) {
                ratings.postValue(result.data)
            }
            // Runs after both success and failure, so the progress state always ends.
            loading.postValue(false)
        }
    }

    fun getItems(): LiveData<List<Any>> {
        return items
    }

    fun getBookIdLiveData2(): LiveData<Event<Int>> {
        return bookIdEvent
    }

    fun getWebsiteUrl(): LiveData<Event<String>> {
        return websiteUrlEvent
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    override fun onRatingClick(rating: Rating) {
        // Genre ratings link by alias: alias "fantasy" gives config.websiteUrl +
        // "best-off/fantasy".
        if (rating.type == Rating.Type.GENRE) {
            val url = String.format(config.websiteUrl + "best-off/%s", rating.alias)
            websiteUrlEvent.value = Event(url)
        } else {
            // Other types link by name and id. The name "Sci Fi" with id 12 gives
            // config.websiteUrl + "tag/Sci%20Fi-t12"; only spaces are encoded.
            val name = rating.name.replace(" ", "%20")
            val url = String.format(config.websiteUrl + "tag/%s-t%d", name, rating.id)
            websiteUrlEvent.value = Event(url)
        }
    }

    // Does nothing while no book id is known; otherwise it reloads with forceUpdate true, which
    // reaches the use case through its parameters.
    override fun onRetry() {
        getBookIdLiveData().value?.let {
            loadRatings(it, forceUpdate = true)
        }
    }

    override fun close() {
        closeEvent.value = Event(Unit)
    }

    fun getCloseEvent(): LiveData<Event<Unit>> {
        return closeEvent
    }
}
