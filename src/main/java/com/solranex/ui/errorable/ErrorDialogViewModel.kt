/*
 * Holds the title, text and retry flag as LiveData for the dialog's binding, and emits a dismiss
 * event. The event's Boolean tells the fragment whether the user chose to retry.
 */
package com.solranex.ui.errorable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.state.Event2
import javax.inject.Inject

class ErrorDialogViewModel @Inject
constructor() : ViewModel() {

    // true means retry (from open) and false means plain close. The fragment maps true to onRetry.
    private val _dismissEvent = MutableLiveData<Event2<Boolean>>()

    val dismissEvent: LiveData<Event2<Boolean>>
        get() = _dismissEvent

    private val _titleLiveData = MutableLiveData<CharSequence>()
    private val _textLiveData = MutableLiveData<CharSequence>()
    private val _retriableLiveData = MutableLiveData<Boolean>()

    val retriableLiveData: LiveData<Boolean>
        get() = _retriableLiveData

    val textLiveData: LiveData<CharSequence>
        get() = _textLiveData
    val titleLiveData: LiveData<CharSequence>
        get() = _titleLiveData

    // postValue can be called from any thread; the value is delivered later on the main thread.
    fun close() {
        _dismissEvent.postValue(Event2(false))
    }

    fun open() {
        _dismissEvent.postValue(Event2(true))
    }

    // Uses setValue, so it must run on the main thread.
    fun showError(title: CharSequence, text: CharSequence, retriable: Boolean) {
        _titleLiveData.value = title
        _textLiveData.value = text
        _retriableLiveData.value = retriable
    }

}
