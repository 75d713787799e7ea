/*
 * Holds the editable website address for the dialog. It loads the stored value once when created,
 * and submit saves any non-blank value and then raises the close event.
 */
package com.solranex.ui.updatewebsiteurl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.Event2
import app.state.getDataOrDefault
import javax.inject.Inject
import kotlinx.coroutines.launch
import session.GetAltStringPreferenceUseCase
import session.SetAltStringPreferenceUseCase

class UpdateWebsiteUrlViewModel @Inject constructor(
    private val setWebsiteUrlUseCase: SetAltStringPreferenceUseCase,
    private val getWebsiteUrlUseCase: GetAltStringPreferenceUseCase,
): ViewModel() {

    private val _closeEvent = MutableLiveData<Event2<Unit>>()
    val closeEvent: LiveData<Event2<Unit>>
        get() = _closeEvent
    val websiteUrl = MediatorLiveData<String>()

    init {
        viewModelScope.launch {
            // Until this value is posted, websiteUrl holds nothing, so an early submit returns
            // without saving.
            websiteUrl.postValue(
                getWebsiteUrlUseCase(Unit).getDataOrDefault("")
            )
        }
    }

    fun close() {
        _closeEvent.value = Event2(Unit)
    }

    fun submit() {
        // Null, empty or whitespace-only text such as "  " stops here, so nothing is saved and the
        // dialog stays open.
        val url = websiteUrl.value?.takeIf { it.isNotBlank() } ?: return

        viewModelScope.launch {
            setWebsiteUrlUseCase(url)
            // close runs only after the save call returns, so the dialog is dismissed only after
            // the new address has reached the use case.
            close()
        }
    }
}
