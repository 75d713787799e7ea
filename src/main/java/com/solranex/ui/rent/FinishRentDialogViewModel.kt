/*
 * Holds the book id for the finish-rent dialog and turns the user's choice into one-shot events.
 * Confirming runs the set-rent-finished use case, whose observed result feeds the finish mediator.
 * On success the view model starts a manual sync, launches a forced reload of rented books, posts
 * the read event if an id is set, and then posts the finish event. Cancelling only posts the
 * cancel event. An id must already be set through setBookId, or confirmRent does nothing.
 */
package com.solranex.ui.rent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.state.Event2
import app.state.Result
import com.solranex.domain.rent.LoadRentedBooksParameters
import com.solranex.domain.rent.LoadRentedBooksUseCase
import com.solranex.model.Synchronization
import com.solranex.shared.domain.books.SetRentFinishedParameters
import com.solranex.shared.domain.books.SetRentFinishedResult
import com.solranex.shared.domain.books.SetRentFinishedUseCase
import com.solranex.shared.util.map
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FinishRentDialogViewModel @Inject constructor(
    private val setRentFinishedUseCase: SetRentFinishedUseCase,
    private val synchronization: Synchronization,
    private val loadRentedBooksUseCase: LoadRentedBooksUseCase,
    private val defaultScope: CoroutineScope
) : ViewModel(), FinishRentCallbacks {

    private val bookId = MediatorLiveData<String?>()

    private val _readBookEvent = MediatorLiveData<Event2<String>>()

    private val _cancelEvent = MediatorLiveData<Event2<Unit>>()

    private val _finishEvent = MediatorLiveData<Event2<Unit>>()

    private val setRentFinishedResult: MediatorLiveData<Result<SetRentFinishedResult>> = setRentFinishedUseCase.observe()

    /**
     * True only while the use case result is Loading.
     */
    val rentFinished = setRentFinishedResult.map { it == Result.Loading }

    init {
        _finishEvent.addSource(setRentFinishedResult) {
            if (it is Result.Success) {
                synchronization.start("MANUAL")
                defaultScope.launch {
                    loadRentedBooksUseCase(LoadRentedBooksParameters(forceUpdate = true))
                }
                bookId.value?.let { _readBookEvent.postValue(Event2(it)) }
                _finishEvent.postValue(Event2(Unit))
            }
        }
    }

    val readBookEvent: LiveData<Event2<String>>
        get() = _readBookEvent

    val cancelEvent: LiveData<Event2<Unit>>
        get() = _cancelEvent

    val finishEvent: LiveData<Event2<Unit>>
        get() = _finishEvent

    fun setBookId(value: String?) {
        // postValue applies the value later on the main thread, so bookId.value keeps the old id
        // until then, and a confirmRent made right after this call still sees that old id.
        if (bookId.value != value) bookId.postValue(value)
    }

    override fun confirmRent() {
        bookId.value?.let {
            setRentFinishedUseCase.execute(SetRentFinishedParameters(bookId = it, finished = true))
        }
    }

    override fun cancelRent() {
        _cancelEvent.postValue(Event2(Unit))
    }

    override fun onCleared() {
        setRentFinishedUseCase.clearDisposables()
        super.onCleared()
    }
}
