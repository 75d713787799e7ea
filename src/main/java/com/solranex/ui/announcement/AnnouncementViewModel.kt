/*
 * Holds the announcement for one location and turns user actions into analytics calls and events
 * for the fragment. setLocationKey maps the key to a Location; the mediator source on locationData
 * then starts a load in viewModelScope, where success fills announcementData and an error posts a
 * hide event. Every click handler reads the announcement that is currently loaded, so before it
 * arrives they do nothing beyond returning true. Hiding runs the hide use case with the current
 * time and only then posts the hide event.
 */
package com.solranex.ui.announcement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import announcements.HideAnnouncementUseCase
import announcements.HideAnnouncementUseCaseParameters
import announcements.LoadAnnouncementUseCase
import app.clock.Clock
import app.mapper.AnnouncementMapper
import app.state.Event2
import app.state.Result
import com.solranex.model.Announcement
import com.solranex.util.setIfChanged
import javax.inject.Inject
import kotlinx.coroutines.launch
import analytics.AnalyticsHelper2

class AnnouncementViewModel @Inject constructor(
    private val loadAnnouncementUseCase: LoadAnnouncementUseCase,
    private val hideAnnouncementUseCase: HideAnnouncementUseCase,
    private val announcementsMapper: AnnouncementMapper,
    private val analyticsHelper: AnalyticsHelper2,
    private val timeProvider: Clock
) : ViewModel() {


    private val locationData = MutableLiveData<Announcement.Location>()
    private val announcementData = MediatorLiveData<Announcement>()

    private val urlEvents = MediatorLiveData<Event2<String>>()
    private val optionsMenuEvents = MediatorLiveData<Event2<Unit>>()
    private val hideViewEvents = MediatorLiveData<Event2<Unit>>()

    val announcement: LiveData<Announcement>
        get() = announcementData

    val hideViewEvent: LiveData<Event2<Unit>>
        get() = hideViewEvents

    val optionsMenuEvent: LiveData<Event2<Unit>>
        get() = optionsMenuEvents

    val urlEvent: LiveData<Event2<String>>
        get() = urlEvents

    init {
        // MediatorLiveData forwards source changes only while it has active observers, so a load
        // starts only once something observes announcement; each new location starts another load.
        announcementData.addSource(locationData) { loadAnnouncement(it) }
    }

    private fun postHideViewEvent() {
        // Uses value rather than postValue, so it must run on the main thread, as it does inside
        // viewModelScope.launch.
        hideViewEvents.value = Event2(Unit)
    }

    private fun getAnnouncementId(): Int? = announcement.value?.id

    private fun hideAnnouncement() {
        // Without a loaded announcement there is no id, and hiding does nothing.
        getAnnouncementId()?.let {
            viewModelScope.launch {
                // The hide event is posted only after the use case returns, so the view disappears
                // only after the hide has been recorded.
                hideAnnouncementUseCase(HideAnnouncementUseCaseParameters(it, timeProvider.now2()))
                postHideViewEvent()
            }
        }
    }

    private fun loadAnnouncement(location: Announcement.Location) {
        viewModelScope.launch {
            val announcementResult = loadAnnouncementUseCase(location)
            // Any Result that is neither Success nor Error is ignored.
            if(announcementResult is Result.Success){
                announcementData.postValue(announcementResult.data)
            } else if(announcementResult is Result.Error) {
                postHideViewEvent()
            }
        }
    }

    private fun postUrlEvent(url: String) {
        // A blank URL produces no event.
        if (url.isNotBlank()) {
            urlEvents.value = Event2(url)
        }
    }

    /**
     * Returns false while no announcement is loaded.
     */
    fun hasDetails() = announcement.value?.hasDetails ?: false

    fun isCancellable() = announcement.value?.cancellable ?: false

    fun onActionClicked() {
        announcement.value?.let {
            // The action is logged only when it has text; the URL is posted independently of that.
            if (it.actionText != null) {
                analyticsHelper.logAnnouncementAction(it.id, it.actionText)
            }
            if (it.actionUrl != null) {
                postUrlEvent(it.actionUrl)
            }
        }
    }

    fun onDetailsClicked(): Boolean {
        announcement.value?.let {
            // Details are logged even when there is no detailsUrl to open.
            analyticsHelper.logAnnouncementDetails(it.id)
            if (it.detailsUrl != null) {
                postUrlEvent(it.detailsUrl)
            }
        }
        return true
    }

    fun onHideClicked(): Boolean {
        announcement.value?.let { analyticsHelper.logAnnouncementHide(it.id) }
        hideAnnouncement()
        return true
    }

    fun onInfoClicked(): Boolean {
        announcement.value?.let {
            if (it.infoUrl != null) {
                postUrlEvent(it.infoUrl)
            }
        }
        return true
    }

    fun requestOptionsMenu() {
        // The fragment shows the popup menu in response to this event.
        optionsMenuEvents.value = Event2(Unit)
    }

    fun setLocationKey(locationKey: String?) {
        // A null key is passed to the mapper as it is.
        locationData.setIfChanged(announcementsMapper.locationFromKey(locationKey))
    }
}
