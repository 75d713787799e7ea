package com.solranex.ui.booknetmigration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.state.Event2
import com.solranex.config.Config

/**
 * Takes Config as a plain constructor argument, so it is built through
 * SolranexMigrationDialogViewModelFactory.
 */
class SolranexMigrationDialogViewModel(
    private val config: Config
) : ViewModel() {

    val solranexUrlEvent get() = _solranexUrlEvent as LiveData<Event2<String>>
    private val _solranexUrlEvent = MediatorLiveData<Event2<String>>()

    val finishEvent get() = _finishEvent as LiveData<Event2<Unit>>
    private val _finishEvent = MediatorLiveData<Event2<Unit>>()

    fun closeScreen() {
        _finishEvent.value = Event2(Unit)
    }

    fun openSolranexApp() {
        // With no Solranex URL configured, nothing is sent.
        _solranexUrlEvent.value = Event2(config.solranexApplicationUrl ?: return)
    }
}
