/*
 * Exposes onboarding pages and one-shot click events to the UI as read-only LiveData backed by
 * private mutable fields. Construction sets an empty page list and launches the page load in
 * viewModelScope. A successful result replaces the list, and any other result leaves it empty. The
 * get-started click saves a preference in the background and signals the UI at once.
 */
package com.solranex.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.Event2
import app.state.Result
import com.solranex.model.OnboardingPage
import app.onboarding.OnboardingPagesUseCase
import app.onboarding.SavePreferenceUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class OnboardingViewModel @Inject constructor(
    private val loadOnboardingPagesUseCase: OnboardingPagesUseCase,
    private val onboardingCompleteActionUseCase: SavePreferenceUseCase
): ViewModel() {

    private val _pages = MutableLiveData<List<OnboardingPage>>()
    val pages: LiveData<List<OnboardingPage>>
        get() = _pages

    private val _getStartedEvents = MutableLiveData<Event2<Unit>>()
    val getStartedEvents: LiveData<Event2<Unit>>
        get() = _getStartedEvents

    private val _nextPageEvents = MutableLiveData<Event2<Unit>>()
    val nextPageEvent: LiveData<Event2<Unit>>
        get() = _nextPageEvents

    private val _finishEvents = MutableLiveData<Event2<Unit>>()
    val finishEvents: LiveData<Event2<Unit>>
        get() = _finishEvents

    init {
        // Set synchronously so observers see an empty list before the asynchronous load finishes.
        _pages.value = emptyList()

        loadOnboardingPages()
    }

    private fun loadOnboardingPages() {
        viewModelScope.launch {
            val result = loadOnboardingPagesUseCase(Unit)
            if (result is Result.Success) {
                _pages.postValue(result.data)
            }
        }
    }

    fun onGetStartedClick() {
        viewModelScope.launch {
            onboardingCompleteActionUseCase(true)
        }

        // Emitted right away, without waiting for the preference save launched above to complete.
        _getStartedEvents.value = Event2(Unit)
    }
}
