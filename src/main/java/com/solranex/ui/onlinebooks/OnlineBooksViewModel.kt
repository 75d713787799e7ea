package com.solranex.ui.onlinebooks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.state.Event2
import javax.inject.Inject

/**
 * Backs the notice that these books can only be read online: its action asks for a reload, its
 * close button just closes.
 */
class OnlineBooksViewModel @Inject constructor() : ViewModel() {

    private val _actionEvent = MutableLiveData<Event2<Unit>>()
    private val _closeEvent = MutableLiveData<Event2<Unit>>()

    val actionEvent: LiveData<Event2<Unit>>
        get() = _actionEvent

    val closeEvent: LiveData<Event2<Unit>>
        get() = _closeEvent

    fun onActionClick() {
        _actionEvent.value = Event2(Unit)
    }

    fun close() {
        _closeEvent.value = Event2(Unit)
    }
}
