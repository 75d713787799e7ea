/*
 * Loads the announcement for the showcase location into observable state and starts a token fetch
 * when the view model is created. Both jobs are launched from init, and the announcement reaches
 * observers through announcement, a read-only view of the backing mediator.
 */
package com.solranex.ui.showcase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fcm.sync.FetchFcmTokenUseCase
import app.state.Result
import announcements.LoadAnnouncementUseCase
import com.solranex.model.Announcement
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowcaseViewModel @Inject constructor(
    coroutineScope: CoroutineScope,
    loadOrCreateTokenUseCase: FetchFcmTokenUseCase,
    private val loadAnnouncementUseCase: LoadAnnouncementUseCase
) : ViewModel() {
    private val announcementData = MediatorLiveData<Announcement>()

    val announcement: LiveData<Announcement> get() = announcementData

    init {
        loadAnnouncement()
        // Token work runs on the injected scope, not tied to this view model's lifetime
        coroutineScope.launch {
            loadOrCreateTokenUseCase(Unit)
        }
    }

    private fun loadAnnouncement() {
        viewModelScope.launch {
            val result = loadAnnouncementUseCase(location)
            if (result is Result.Success) {
                // Only a success with non-null data is posted. A failure or null data leaves the
                // value unset, so observers receive nothing.
                result.data?.let { announcementData.postValue(it) }
            }
        }
    }

    companion object {
        private val location = Announcement.Location.SHOW_CASE
    }
}
