package com.solranex.ui.notenoughmemory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.state.Event2
import javax.inject.Inject

/**
 * Backs the "not enough memory" dialog, whose buttons only close it.
 */
class NotEnoughMemoryViewModel @Inject constructor() : ViewModel() {
    private val dismissEvents = MutableLiveData<Event2<Unit>>()

    val dismissEvent: LiveData<Event2<Unit>>
        get() = dismissEvents

    fun close() {
        dismissEvents.postValue(Event2(Unit))
    }
}
