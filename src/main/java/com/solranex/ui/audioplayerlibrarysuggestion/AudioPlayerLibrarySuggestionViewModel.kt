/*
 * Supplies the suggestion dialog with two one-shot events: close and show, the button actions the
 * fragment turns into a dismissal or a parent callback. setBookId runs the suggestion-show use
 * case for the given book in viewModelScope, so that work is cancelled if this view model is
 * cleared before it finishes.
 */
package com.solranex.ui.audioplayerlibrarysuggestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solranex.domain.audio.audiolibrary.AudioLibrarySuggestionShowParams
import com.solranex.domain.audio.audiolibrary.AudioLibrarySuggestionShowUseCase
import analytics.AnalyticsHelper2
import app.state.Event2 as Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class AudioPlayerLibrarySuggestionViewModel @Inject constructor(
    private val analyticsHelper2: AnalyticsHelper2,
    private val audioLibrarySuggestionShowUseCase: AudioLibrarySuggestionShowUseCase
) : ViewModel() {

    private val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> = _closeEvent

    private val _showEvent = MutableLiveData<Event<Unit>>()
    val showEvent: LiveData<Event<Unit>> = _showEvent

    fun close() {
        _closeEvent.value = Event(Unit)
    }

    fun show() {
        _showEvent.value = Event(Unit)
    }

    /**
     * Despite its name, this stores nothing. It only launches the use case with the id wrapped in
     * AudioLibrarySuggestionShowParams.
     */
    fun setBookId(bookId: Int) {
        viewModelScope.launch {
            audioLibrarySuggestionShowUseCase(AudioLibrarySuggestionShowParams(bookId))
        }
    }
}
