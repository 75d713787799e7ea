/*
 * Builds the speed dialog's view model with the real speed use case on an unconfined dispatcher
 * and with two reflective recorders for analytics and the player controls. It then checks the
 * listed speeds, the marked index, the calls a choice makes and the result event it leaves. Both
 * recorders share one speed LiveData, which the test sets itself to act as the player reporting
 * its new speed.
 */
package com.solranex.ui.audioplayerspeed

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solranex.analytics.AudioAnalytics
import com.solranex.domain.audio.audiotracks.GetAudioSpeedsUseCase
import com.solranex.ui.audioplayercommon.AudioPlayerControls
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The speed dialog lists the playback speeds, marks the player's current one and hands the
 * chosen speed to the player.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AudioPlayerSpeedViewModelTest {

    /**
     * Every call other than getPlaybackSpeed lands here as its method name and first argument, in
     * call order.
     */
    private val calls = mutableListOf<Pair<String, Any?>>()
    private val speed = MutableLiveData(1.25f)

    /** Records what the dialog asks of the player and of analytics. */
    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name == "getPlaybackSpeed") speed else null.also { calls += method.name to args?.firstOrNull() }
        } as T

    @Test
    fun theChosenSpeedGoesToThePlayer() {
        val viewModel = AudioPlayerSpeedViewModel(
            ApplicationProvider.getApplicationContext(),
            GetAudioSpeedsUseCase(Dispatchers.Unconfined),
            recorder<AudioAnalytics>(),
            recorder<AudioPlayerControls>()
        )
        viewModel.selectedIndex.observeForever { }
        viewModel.items.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(0.75f, 1f, 1.25f, 1.5f, 1.75f), viewModel.items.value!!.map { it.value })
        // Index 2, because the recorded speed of 1.25 is the third of the five listed speeds.
        assertEquals(2, viewModel.selectedIndex.value)

        viewModel.selectSpeed(1.5f)
        // Acts as the player: the recorder's getPlaybackSpeed hands out this LiveData, so setting
        // it is how the new speed reaches the view model before the mark at index 3 is checked.
        speed.value = 1.5f
        shadowOf(Looper.getMainLooper()).idle()

        // This is an exact list, so any other call on either recorder, before or after the choice,
        // fails the check.
        assertEquals(listOf("logAudioPlaybackSpeedUpdate" to 1.5f, "setPlaybackSpeed" to 1.5f), calls)
        assertEquals(3, viewModel.selectedIndex.value)
        assertNotNull(viewModel.playbackResult.value?.getContentIfNotHandled())
    }
}
