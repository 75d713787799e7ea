/*
 * Holds the two actions of the hide-widget dialog, which the fragment exposes to its layout
 * through binding.viewModel and observes. Each call to close or hideWidget sets a new Event, so
 * every tap produces a fresh emission. Setting value this way must happen on the main thread.
 */
package com.solranex.ui.hiderentalbookswidget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.state.Event2 as Event
import javax.inject.Inject

class HideWidgetViewModel @Inject constructor() : ViewModel() {
    private val closeEvent = MutableLiveData<Event<Unit>>()
    private val hideEvent = MutableLiveData<Event<Unit>>()

    fun close() {
        closeEvent.value = Event(Unit)
    }

    fun hideWidget() {
        hideEvent.value = Event(Unit)
    }

    fun getCloseEvent(): LiveData<Event<Unit>> = closeEvent
    fun getHideEvent(): LiveData<Event<Unit>> = hideEvent
}
