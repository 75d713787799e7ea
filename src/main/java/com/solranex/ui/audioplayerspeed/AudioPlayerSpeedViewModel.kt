/*
 * Loads the available playback speeds and turns each into a display item with a formatted value
 * and a title. It tracks the index of the item that matches the current playback speed, and
 * recomputes that index whenever the item list or the speed from the delegated player controls
 * changes. Choosing a speed logs it, applies it through the delegate, and emits a one-time result
 * that the sheet uses to close itself.
 */
package com.solranex.ui.audioplayerspeed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solranex.analytics.AudioAnalytics
import com.solranex.R
import com.solranex.domain.audio.audiotracks.GetAudioSpeedsUseCase
import com.solranex.model.audio.AudioSpeed
import com.solranex.ui.audioplayercommon.AudioPlayerControls
import kotlinx.coroutines.launch
import app.state.Event2
import app.state.Result
import javax.inject.Inject

class AudioPlayerSpeedViewModel @Inject constructor(
    application: Application,
    private val loadAudioSpeedValuesUseCase: GetAudioSpeedsUseCase,
    private val audioAnalyticsHelper: AudioAnalytics,
    private val audioPlayerViewModelDelegate: AudioPlayerControls
) : AndroidViewModel(application), AudioPlayerControls by audioPlayerViewModelDelegate {
    companion object {
        fun AudioSpeed.toItem(context: Context): AudioSpeedUiItem {
            // The raw value stays unformatted so it can be matched against the playback speed. In
            // the text, 2,00x becomes 2x, and 1,50x becomes 1,5x and then 1.5x.
            val correctValue = this.value
            // Drops trailing zeros and uses a dot as the decimal separator
            val valueText = context.getString(R.string.audio_player_playback_speed_value_format)
                .format(value)
                .replace(",00x", "x")
                .replace("0x", "x")
                .replace(",", ".")
            // This is used as an expression with no else branch, so every AudioSpeed constant
            // needs its own title here.
            val titleText = when (this) {
                AudioSpeed.VALUE_075 ->
                    context.getString(R.string.audio_player_playback_speed_value_075)

                AudioSpeed.VALUE_100 ->
                    context.getString(R.string.audio_player_playback_speed_value_100)

                AudioSpeed.VALUE_125 ->
                    context.getString(R.string.audio_player_playback_speed_value_125)

                AudioSpeed.VALUE_150 ->
                    context.getString(R.string.audio_player_playback_speed_value_150)

                AudioSpeed.VALUE_175 ->
                    context.getString(R.string.audio_player_playback_speed_value_175)

                AudioSpeed.VALUE_200 ->
                    context.getString(R.string.audio_player_playback_speed_value_200)

                AudioSpeed.VALUE_250 ->
                    context.getString(R.string.audio_player_playback_speed_value_250)
            }
            return AudioSpeedUiItem(
                value = correctValue,
                displayValue = valueText,
                title = titleText
            )
        }
    }

    private val _playbackResult = MutableLiveData<Event2<Unit>>()
    val playbackResult: LiveData<Event2<Unit>> = _playbackResult

    /**
     * Seeded with an empty list and declared before _selectedIndex, which adds it as a source
     * during construction.
     */
    private val _items = MutableLiveData<List<AudioSpeedUiItem>>().apply {
        value = emptyList()
    }
    val items: LiveData<List<AudioSpeedUiItem>> = _items

    /**
     * The sources are observed only while selectedIndex has an active observer; either change
     * posts a new index, or -1 when no item matches.
     */
    private val _selectedIndex = MediatorLiveData<Int>().apply {
        addSource(items) { source ->
            onItemsChanged(source)
        }
        addSource(getPlaybackSpeed()) { source ->
            onSpeedChanged(source)
        }
    }
    val selectedIndex: LiveData<Int> = _selectedIndex

    /**
     * Runs after the property initializers above, so loading can post into _items.
     */
    init {
        loadItems()
    }

    private fun loadItems() {
        viewModelScope.launch {
            when (val result = loadAudioSpeedValuesUseCase(Unit)) {
                is Result.Success -> {
                    val items = result.data.map { value ->
                        value.toItem(getApplication<Application>())
                    }
                    // The posted list then reaches onItemsChanged through the mediator.
                    _items.postValue(items)
                }
                else -> {
                    /* NO-OP, can't load items */
                }
            }
        }
    }

    private fun onItemsChanged(items: List<AudioSpeedUiItem>) {
        viewModelScope.launch {
            // Reads the current speed at this moment instead of waiting for a speed change, so a
            // freshly loaded list gets its selection.
            val index = items.indexOfFirst { item ->
                item.value == getPlaybackSpeed().value
            }
            _selectedIndex.postValue(index)
        }
    }

    private fun onSpeedChanged(speed: Float) {
        val previousItems = _items.value
        // Before the items load there is nothing to match, so the index is left to onItemsChanged.
        if (previousItems.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            val index = previousItems.indexOfFirst { item ->
                item.value == speed
            }
            _selectedIndex.postValue(index)
        }
    }

    /**
     * Logs before applying the speed, then fires the event that the fragment answers by dismissing
     * the sheet.
     */
    fun selectSpeed(speedValue: Float) {
        audioAnalyticsHelper.logAudioPlaybackSpeedUpdate(speedValue)
        setPlaybackSpeed(speedValue)
        _playbackResult.value = Event2(Unit)
    }
}
