/*
 * Exposes the catalog screen's preferences as LiveData and reloads them through the use case each
 * time refresh is called. Nothing loads until the first refresh call.
 */
package com.solranex.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.Result
import com.solranex.model.Preferences
import kotlinx.coroutines.launch
import preferences.GetPreferencesUseCase
import javax.inject.Inject

class CatalogViewModel @Inject constructor(
        private val getPreferencesUseCase: GetPreferencesUseCase
) : ViewModel() {

    private val preferences = MediatorLiveData<Preferences>()

    private fun loadPreferences() {
        // Runs in viewModelScope, so a pending load is cancelled when the ViewModel is cleared,
        // and the value is set on the main thread.
        viewModelScope.launch {
            // Any non-success result publishes null, so observers receive null as well as loaded
            // preferences.
            when (val result = getPreferencesUseCase(Unit)) {
                is Result.Success -> preferences.value = result.data
                else -> preferences.value = null
            }
        }
    }

    fun refresh() {
        loadPreferences()
    }

    fun getPreferences(): LiveData<Preferences> = preferences
}
