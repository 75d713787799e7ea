package com.solranex.ui.nologinerror

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.state.Event2
import javax.inject.Inject

/**
 * Backs the "sign in needed" dialog: its close and sign-in buttons each post one event.
 */
class NoLoginErrorViewModel @Inject constructor() : ViewModel() {
    private val dismissEvents = MutableLiveData<Event2<Unit>>()

    private val signInEvents = MutableLiveData<Event2<Unit>>()

    val dismissEvent: LiveData<Event2<Unit>>
        get() = dismissEvents

    val signInEvent: LiveData<Event2<Unit>>
        get() = signInEvents

    fun close() {
        dismissEvents.postValue(Event2(Unit))
    }

    fun signIn() {
        signInEvents.postValue(Event2(Unit))
    }
}
