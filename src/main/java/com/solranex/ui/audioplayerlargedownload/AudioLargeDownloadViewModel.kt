/*
 * Holds the large-download dialog's state. askForLargeDownload backs the checkbox and starts
 * false. The close and proceed signals are wrapped in Event, so an observer that subscribes again
 * does not act on them twice. proceedAndClose emits proceed first and then, only if the box is
 * checked, turns the ask-for-large-download setting off.
 */
package com.solranex.ui.audioplayerlargedownload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solranex.domain.audio.audiodownloads.SetAskForLargeDownloadUseCase
import app.state.Event2 as Event
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AudioLargeDownloadViewModel @Inject constructor(
    private val setAskForLargeDownloadUseCase: SetAskForLargeDownloadUseCase,
    private val defaultScope: CoroutineScope
) : ViewModel() {

    private val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> = _closeEvent

    private val _proceedEvent = MutableLiveData<Event<Unit>>()
    val proceedEvent: LiveData<Event<Unit>> = _proceedEvent

    /**
     * This is the checkbox's value, set through setAskForLargeDownload. Only true has an effect;
     * false or null leaves the setting untouched.
     */
    val askForLargeDownload = MutableLiveData<Boolean>().apply {
        value = false
    }

    fun close() {
        _closeEvent.value = Event(Unit)
    }

    fun proceedAndClose() {
        _proceedEvent.value = Event(Unit)
        if (askForLargeDownload.value == true) {
            // Runs in the injected defaultScope rather than viewModelScope, so this write is not
            // cancelled when the dialog dismisses and this view model is cleared.
            defaultScope.launch {
                setAskForLargeDownloadUseCase(false)
            }
        }
    }

    fun setAskForLargeDownload(checked: Boolean) {
        askForLargeDownload.value = checked
    }
}
