/*
 * Holds the editable base URL for the dialog and saves it through the injected preference use
 * cases. On creation it loads the stored value into baseUrl, using an empty string by default.
 * submit writes the current value and then calls close, whose Event2 signals the dialog to
 * dismiss.
 */
package com.solranex.ui.updatebaseurl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import session.GetStringPreferenceUseCase
import session.SetStringPreferenceUseCase
import app.state.Event2
import app.state.getDataOrDefault
import javax.inject.Inject
import kotlinx.coroutines.launch

class UpdateBaseUrlViewModel @Inject constructor(
    private val setBaseUrlUseCase: SetStringPreferenceUseCase,
    private val getBaseUrlUseCase: GetStringPreferenceUseCase
) : ViewModel() {
    private val result = MutableLiveData<Event2<Unit>>()

    private val baseUrl = MediatorLiveData<String>()

    init {
        viewModelScope.launch {
            baseUrl.postValue(getBaseUrlUseCase(Unit).getDataOrDefault(""))
        }
    }

    fun close() {
        result.value = Event2(Unit)
    }

    fun getBaseUrl(): MediatorLiveData<String> = baseUrl

    fun getResult(): LiveData<Event2<Unit>> = result

    fun submit() {
        // Blank or missing input is ignored
        (baseUrl.value?.takeIf(String::isNotBlank) ?: return).let {
            viewModelScope.launch {
                setBaseUrlUseCase(it)
                // close runs only after the write returns inside the same coroutine, so the dialog
                // is dismissed once the value has been saved.
                close()
            }
        }
    }
}
