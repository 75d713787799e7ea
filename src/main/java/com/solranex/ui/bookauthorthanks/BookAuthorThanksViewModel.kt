/*
 * Loads a book's details for the thank-you dialog and exposes the first user's portrait URL, or
 * signals dismissal when the book or a portrait is missing. setBookId starts the load, and its
 * results are delivered with postValue from a coroutine. closeThanks sets the thanks event before
 * the dismiss event, so observers hear of the thanks before the dialog closes.
 */
package com.solranex.ui.bookauthorthanks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.Event2
import app.state.Result
import com.solranex.domain.bookdetails.GetBookDetailsParameters2
import com.solranex.domain.bookdetails.GetBookDetailsUseCase2
import javax.inject.Inject
import kotlinx.coroutines.launch

class BookAuthorThanksViewModel @Inject constructor(
    private val bookDetailsUseCase: GetBookDetailsUseCase2,
) : ViewModel() {

    private val _portraitUrl = MutableLiveData<String>()
    val portraitUrl: LiveData<String> get() = _portraitUrl

    private val _dismissEvent = MutableLiveData<Event2<Unit>>()
    val dismissEvent: LiveData<Event2<Unit>> get() = _dismissEvent

    private val _thanksEvent = MutableLiveData<Event2<Unit>>()
    val thanksEvent: LiveData<Event2<Unit>> get() = _thanksEvent

    fun setBookId(bookId: Int) {
        viewModelScope.launch {
            // Any result other than Success becomes null, so a failed load is handled the same way
            // as a missing book.
            val bookDetails = (bookDetailsUseCase(GetBookDetailsParameters2(bookId)) as? Result.Success)?.data
            if (bookDetails != null) {
                // Without an author portrait there is nothing to show, so the dialog is dismissed
                bookDetails.users.firstOrNull()?.portraitUrl?.let { _portraitUrl.postValue(it) }
                    ?: _dismissEvent.postValue(Event2(Unit))
            } else {
                _dismissEvent.postValue(Event2(Unit))
            }
        }
    }

    fun closeThanks() {
        // setValue must run on the main thread and dispatches to active observers at once, unlike
        // the postValue calls in setBookId.
        _thanksEvent.value = Event2(Unit)
        _dismissEvent.value = Event2(Unit)
    }
}
