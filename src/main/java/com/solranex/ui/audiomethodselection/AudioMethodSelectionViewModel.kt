/*
 * Holds the audio method dialog's state: a switch flag and one-shot events for closing and for
 * each choice. Each select call logs the choice. It then, in the background, saves that method
 * when the switch is on, or clears the saved method when it is off. Finally it posts the matching
 * event carrying the switch value.
 */
package com.solranex.ui.audiomethodselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.state.Event2 as Event
import com.solranex.domain.audio.audiomethod.SaveAudioMethodUseCase
import com.solranex.model.audio.AudioMethod
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.solranex.analytics.AudioAnalytics

class AudioMethodSelectionViewModel @Inject constructor(
    private val setAudioMethodSelectionUseCase: SaveAudioMethodUseCase,
    private val defaultScope: CoroutineScope,
    private val audioAnalyticsHelper: AudioAnalytics
) : ViewModel() {

    private val closeEvent = MutableLiveData<Event<Unit>>()
    private val textToSpeechSelectedEvent = MutableLiveData<Event<Boolean>>()
    private val audioPlayerSelectedEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Starts false, so a choice is not remembered unless the switch is turned on.
     */
    private val switchState = MutableLiveData(false)

    fun getCloseEvent(): LiveData<Event<Unit>> {
        return closeEvent
    }

    /**
     * Returned as mutable, so callers can write the flag directly as well as through
     * setSwitchState.
     */
    fun getSwitchState(): MutableLiveData<Boolean> {
        return switchState
    }

    fun getAudioPlayerSelectedEvent(): LiveData<Event<Boolean>> {
        return audioPlayerSelectedEvent
    }

    fun getTextToSpeechSelectedEvent(): LiveData<Event<Boolean>> {
        return textToSpeechSelectedEvent
    }

    fun selectTextToSpeech() {
        val audioMethod = AudioMethod.TEXT_TO_SPEECH
        audioAnalyticsHelper.logAudioMethodUpdate(audioMethod.dataKey)
        // A null switch value counts as off: the saved method is cleared and the event carries
        // false.
        if (switchState.value == true) {
            rememberSelection(audioMethod)
        } else {
            rememberSelection(null)
        }

        textToSpeechSelectedEvent.value = Event(switchState.value == true)
    }

    fun selectAudioPlayer() {
        val audioMethod = AudioMethod.AUDIO_PLAYER
        audioAnalyticsHelper.logAudioMethodUpdate(audioMethod.dataKey)
        if (switchState.value == true) {
            rememberSelection(audioMethod)
        } else {
            rememberSelection(null)
        }
        audioPlayerSelectedEvent.value = Event(switchState.value == true)
    }

    /**
     * Fire-and-forget on the injected scope: the selection event is posted before the save
     * finishes, and the job is not tied to this ViewModel's lifecycle.
     */
    private fun rememberSelection(audioMethod: AudioMethod?) {
        defaultScope.launch {
            setAudioMethodSelectionUseCase(audioMethod)
        }
    }

    fun setSwitchState(state: Boolean) {
        switchState.value = state
    }

    fun close(){
        closeEvent.value = Event(Unit)
    }


}
