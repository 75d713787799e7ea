/*
 * Implements ErrorHandler and keeps a private LiveData of Event2 values.
 */
package com.solranex.ui.errorable

import androidx.lifecycle.MutableLiveData
import app.state.Event2

class ErrorableEventHolder : ErrorHandler {

    private val events = MutableLiveData<Event2<Any>>()

}
