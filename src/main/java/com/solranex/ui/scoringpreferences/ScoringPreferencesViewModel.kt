/*
 * Turns preferences screen actions into one-shot events for ScoringPreferencesFragment. The
 * language and TTS clicks log an analytics UI event before posting, while a finish request posts
 * without logging. Each event type has its own MediatorLiveData, exposed read-only through a
 * getter, so only this class can post to it.
 */
package com.solranex.ui.scoringpreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.solranex.ui.scoringcommon.Scoring
import app.state.Event2
import com.solranex.shared.analytics.AnalyticsHelper
import com.solranex.shared.util.default
import javax.inject.Inject

class ScoringPreferencesViewModel @Inject constructor(
    scoring: Scoring,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel(), ScoringPreferencesListener {

    private val finishEventSource = MediatorLiveData<Event2<Unit>>()
    private val ttsEventSource = MediatorLiveData<Event2<Unit>>()
    private val languageEventSource = MediatorLiveData<Event2<Unit>>()
    /**
     * Nothing in this class changes this value after construction.
     */
    private val enabledStateSource: LiveData<Boolean> = MediatorLiveData<Boolean>()
        .default(true)

    fun getFinishEvent(): LiveData<Event2<Unit>> = finishEventSource

    fun getLanguageEvent(): LiveData<Event2<Unit>> = languageEventSource

    fun getTtsEvent(): LiveData<Event2<Unit>> = ttsEventSource

    fun getEnabledState(): LiveData<Boolean> = enabledStateSource

    override fun onLanguagePreferencesClick() {
        analyticsHelper.logUiEvent("TextToSpeech Language Preferences", "click")
        // postValue may be called off the main thread, and several posts made before delivery
        // collapse into the last one.
        languageEventSource.postValue(Event2(Unit))
    }

    override fun onTtsPreferencesClick() {
        analyticsHelper.logUiEvent("TextToSpeech Preferences", "click")
        ttsEventSource.postValue(Event2(Unit))
    }

    override fun onFinishRequested() {
        finishEventSource.postValue(Event2(Unit))
    }

}
