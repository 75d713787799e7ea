/*
 * Holds the ids and state for removing one reply. setIds has to run before confirmRemoving, which
 * returns early unless both ids are set. Removal calls the use case in viewModelScope with
 * removing set to true, then ends with a true result on success or resets removing on failure.
 * Invalid ids and close both produce a false result.
 */
package com.solranex.ui.bookdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.Event2
import app.state.Result
import com.solranex.domain.replies.SetReplyRemovedUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class BookDetailsRemoveReplyViewModel @Inject constructor(
    private val setReplyRemovedUseCase: SetReplyRemovedUseCase
) : ViewModel() {

    private val bookId = MutableLiveData<Int>()
    private val replyId = MutableLiveData<Int>()
    private val removingMutable = MutableLiveData<Boolean>()
    val removing: LiveData<Boolean>
        get() = removingMutable

    private val resultMutable = MutableLiveData<Event2<Boolean>>()
    val result: LiveData<Event2<Boolean>>
        get() = resultMutable

    /**
     * Each invalid id sets a false result; if both are invalid, the second Event2 replaces the
     * first.
     */
    fun setIds(bookId: Int?, replyId: Int?) {
        if (bookId != null && bookId > 0) {
            this.bookId.value = bookId
        } else {
            resultMutable.value = Event2(false)
        }

        if (replyId != null && replyId > 0) {
            this.replyId.value = replyId
        } else {
            resultMutable.value = Event2(false)
        }
    }

    fun close() {
        resultMutable.value = Event2(false)
    }

    fun confirmRemoving() {
        val bookId = bookId.value ?: return
        val replyId = replyId.value ?: return
        // Only a failed removal sets this back to false; after a success it stays true while the
        // dialog closes.
        removingMutable.value = true

        viewModelScope.launch {
            val result = setReplyRemovedUseCase(Pair(bookId, replyId))
            if (result is Result.Success) {
                resultMutable.value = Event2(true)
            } else {
                removingMutable.postValue(false)
            }
        }
    }
}
