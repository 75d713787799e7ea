package com.solranex.service

import android.app.Application
import android.media.AudioManager
import android.support.v4.media.session.MediaSessionCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Pausing on unplugged headphones rests on the receiver the player service registers while it plays: it listens for the
 * system's "audio becoming noisy" broadcast (headphones unplugged) only while registered, and
 * registering or unregistering twice does no harm.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class BecomingNoisyReceiverTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun noisyReceivers() = shadowOf(context).registeredReceivers
        .filter { it.intentFilter.hasAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY) }

    @Test
    fun listensForUnpluggedHeadphonesOnlyWhileRegistered() {
        val session = MediaSessionCompat(context, "BecomingNoisyReceiverTest")
        val receiver = BecomingNoisyReceiver(context, session.sessionToken)

        receiver.register()
        receiver.register()
        assertEquals(listOf(receiver), noisyReceivers().map { it.broadcastReceiver })

        receiver.unregister()
        receiver.unregister()
        assertEquals(0, noisyReceivers().size)
        session.release()
    }
}
