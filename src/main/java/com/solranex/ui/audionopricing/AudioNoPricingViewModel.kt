/*
 * Holds one dismiss signal: close() posts a Unit wrapped in Event2, and dismissEvent exposes it
 * read-only for the dialog to observe.
 */
package com.solranex.ui.audionopricing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.state.Event2
import javax.inject.Inject

class AudioNoPricingViewModel @Inject constructor()  : ViewModel()
{
    private val dismissEvents = MutableLiveData<Event2<Unit>>()

    fun close(){
        dismissEvents.postValue(Event2(Unit))
    }

    val dismissEvent: LiveData<Event2<Unit>>
        get() = dismissEvents

}
