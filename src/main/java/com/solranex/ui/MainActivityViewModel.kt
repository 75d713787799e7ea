/*
 * Main-screen ViewModel that turns a stream of loyalty-discount results into one-shot UI events
 * and logs analytics for notification clicks. Audio player control calls are forwarded to the
 * injected delegate. When it is built, it starts collecting the observe use case, and each Success
 * emission posts a fresh Event2 to loyaltyDiscountNotice. loadLoyaltyDiscount only triggers the
 * load use case, so any resulting notice reaches the UI through that same collector.
 */
package com.solranex.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.CreateAnalyticsEventUseCase
import app.analytics.CreateAnalyticsEventUseCaseParameters
import app.clock.Clock
import app.state.Event2
import app.state.Result
import com.solranex.domain.loyaltydiscounts.LoadLoyaltyDiscountNoticeUseCase
import com.solranex.domain.loyaltydiscounts.ObserveLoyaltyDiscountNoticeUseCase
import com.solranex.model.Event
import com.solranex.viewmodel.viewObject.SettingsVO
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainActivityViewModel @Inject constructor(
    private val createAnalyticsEventUseCase: CreateAnalyticsEventUseCase,
    private val getLoyaltyDiscountNoticeUseCase: LoadLoyaltyDiscountNoticeUseCase,
    private val loadLoyaltyDiscountNoticeUseCase: ObserveLoyaltyDiscountNoticeUseCase,
    private val settingsViewObject: SettingsVO,
    private val timeProvider: Clock,
    audioPlayerViewModelDelegate: com.solranex.ui.audioplayercommon.AudioPlayerControls
) : ViewModel(), com.solranex.ui.audioplayercommon.AudioPlayerControls by audioPlayerViewModelDelegate{

    private val mutableLoyaltyDiscountNotice = MutableLiveData<Event2<Unit>>()
    private val loyaltyDiscountDismissed = MutableLiveData<Event2<Unit>>()

    val loyaltyDiscountNotice: LiveData<Event2<Unit>>
        get() = mutableLoyaltyDiscountNotice

    /**
     * Produces a 24-hour timestamp with seconds and no zone suffix.
     */
    private val dateFormatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    init {
        listenForLoyaltyDiscount()
    }

    private var loyaltyDiscountJob: Job? = null
    private fun listenForLoyaltyDiscount() {
        loyaltyDiscountJob?.cancel()
        loyaltyDiscountJob = viewModelScope.launch {
            // Only Result.Success emissions raise the event. The payload is dropped, so observers
            // learn only that a notice is available, and other results are ignored.
            loadLoyaltyDiscountNoticeUseCase(Unit).collect {
                when (it) {
                    is Result.Success -> {
                        // Setting value directly is valid because viewModelScope runs on the main
                        // dispatcher.
                        mutableLoyaltyDiscountNotice.value = Event2(Unit)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * The use case's return value is ignored here. The UI hears about the outcome only through
     * loyaltyDiscountNotice.
     */
    fun loadLoyaltyDiscount() {
        viewModelScope.launch {
            getLoyaltyDiscountNoticeUseCase(Unit)
        }
    }

    /**
     * Called by the main screen when it pauses; the audio player delegate is not paused from here.
     */
    fun onPause() {
        loyaltyDiscountDismissed.value = Event2(Unit)
    }

    fun onNotificationClick(label: String, lang: String?) {
        // Use provided language or fall back to settings language
        val newLanguage = lang ?: settingsViewObject.getUserContentLanguage()?.code ?: return
        viewModelScope.launch {
            val event = Event.NOTIFICATIONS_CLICK
            // The time is shifted to a fixed UTC+3 offset regardless of the device zone. For
            // example, an instant at 21:30 UTC is formatted as 00:30:00 on the next calendar day.
            val now = timeProvider.now2().atOffset(org.threeten.bp.ZoneOffset.ofHours(3))
            val formattedDate = dateFormatter.format(now)
            createAnalyticsEventUseCase(CreateAnalyticsEventUseCaseParameters(event, label, newLanguage, formattedDate))
        }
    }

    override fun onCleared() {
        super.onCleared()
        loyaltyDiscountJob?.cancel()
    }
}
