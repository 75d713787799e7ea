/*
 * Turns the dialog's buttons into events for the fragment. close feeds dismissEvent and retry
 * feeds retryEvent.
 */
package com.solranex.ui.nointerneterror

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.state.Event2
import javax.inject.Inject

/**
 * Backs the "no internet" dialog: its close and retry buttons each post one event.
 */
class NoInternetErrorViewModel @Inject constructor() : ViewModel() {
    private val dismissEvents = MutableLiveData<Event2<Unit>>()

    private val retryEvents = MutableLiveData<Event2<Unit>>()

    val dismissEvent: LiveData<Event2<Unit>>
        get() = dismissEvents

    val retryEvent: LiveData<Event2<Unit>>
        get() = retryEvents

    fun close() {
        // postValue works from any thread and delivers on the main thread. If several posts arrive
        // before delivery, only the last one is dispatched.
        dismissEvents.postValue(Event2(Unit))
    }

    fun retry() {
        retryEvents.postValue(Event2(Unit))
    }
}
