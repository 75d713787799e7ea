/*
 * Backs the onboarding dialog. A click on the start button records completion through the use case
 * with true, then posts a one-shot complete event that the dialog fragment observes in order to
 * close.
 */
package com.solranex.ui.scoringonboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.state.Event2
import onboarding.ScoringOnboardingUseCase
import javax.inject.Inject

class ScoringOnboardingViewModel @Inject constructor(
    private val scoringOnboardingCompleteActionUseCase: ScoringOnboardingUseCase
) : ViewModel(), ScoringOnboardingHandler {

    private val completeEventSource = MediatorLiveData<Event2<Unit>>()

    fun getCompleteEvent(): LiveData<Event2<Unit>> = completeEventSource

    override fun onLetsStartClick() {
        scoringOnboardingCompleteActionUseCase(true)
        completeEventSource.postValue(Event2(Unit))
    }
}
