package com.solranex.ui.bookediting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.state.Event2
import javax.inject.Inject

/**
 * Backs the notice that the book is being edited; both of its buttons close it.
 */
class BookIsEditedViewModel @Inject constructor() : ViewModel() {

    private val _closeEvent = MutableLiveData<Event2<Unit>>()

    val closeEvent: LiveData<Event2<Unit>>
        get() = _closeEvent

    fun close() {
        _closeEvent.value = Event2(Unit)
    }
}
