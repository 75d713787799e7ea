/*
 * Drives a paged list of rewarders for one book plus their count. setBookId pushes an id into
 * bookIdTrigger, and two MediatorLiveData sources react to it: one collects paging data into
 * rewarders, the other fetches the count into rewardersNumber. These sources fire only while their
 * mediator has an active observer, so the UI must observe rewarders or rewardersNumber for loading
 * to start. The dialog callbacks feed closeEvent and loading.
 */
package com.solranex.ui.bookrewarders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.state.Event2
import app.state.Result
import com.solranex.domain.rewarders.GetRewarderUseCase
import com.solranex.domain.rewarders.LoadRewardersUseCase
import com.solranex.model.Rewarder
import com.solranex.util.setIfChanged
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BookRewardersViewModel @Inject constructor(
    private val loadRewardersUseCase: LoadRewardersUseCase,
    private val loadRewardersNumberUseCase: GetRewarderUseCase
) : ViewModel(), RewardersDialogCallback {
    /**
     * Tracks the paging collection so that a new book id can cancel it.
     */
    private var loadJob: Job? = null

    private val bookIdTrigger = MutableLiveData<Int>()
    private val _rewardersNumber = MediatorLiveData<Int>()
    private val _rewarders = MediatorLiveData<PagingData<Rewarder>>()
    private val _loading = MutableLiveData<Boolean>()
    private val _closeEvent = MutableLiveData<Event2<Unit>>()
    private val _rewardersNumberEvent = MutableLiveData<Event2<Int>>()

    init {
        // Each new id restarts the paged load: setBookId(5) followed by setBookId(7) cancels the
        // book 5 collection before book 7 starts.
        _rewarders.addSource(bookIdTrigger) { bookId ->
            loadRewarders(bookId)
        }

        _rewardersNumber.addSource(bookIdTrigger) { bookId ->
            loadRewardersNumber(bookId)
        }
    }

    val closeEvent: LiveData<Event2<Unit>> = _closeEvent
    val rewardersNumberEvent: LiveData<Event2<Int>> = _rewardersNumberEvent
    val loading: LiveData<Boolean> = _loading
    val rewarders: LiveData<PagingData<Rewarder>> = _rewarders
    val rewardersNumber: LiveData<Int> = _rewardersNumber

    private fun loadRewarders(bookId: Int) {
        loadJob?.cancel()
        // cachedIn(this) ties the paging cache to this launched coroutine, so cancelling loadJob
        // also drops the old book's cached pages.
        loadJob = viewModelScope.launch {
            loadRewardersUseCase(bookId)
                .cachedIn(this)
                .collect { _rewarders.value = it }
        }
    }

    private fun loadRewardersNumber(bookId: Int) {
        viewModelScope.launch {
            val rewardersResult = loadRewardersNumberUseCase(bookId)
            if (rewardersResult is Result.Success) {
                // Unlike the direct setter used in collect, postValue may be called from any
                // thread; a non-success result leaves the previous count as it was.
                _rewardersNumber.postValue(rewardersResult.data)
            }
        }
    }

    fun setBookId(id: Int) {
        setIfChanged(bookIdTrigger, id)
    }

    override fun onRetry() {
        _loading.postValue(false)
    }

    override fun close() {
        _closeEvent.value = Event2(Unit)
    }

    override fun onCleared() {
        super.onCleared()
        loadJob?.cancel()
    }
}
