/*
 * Media browser service base that injects its dependencies right after the framework's onCreate
 * runs.
 */
package com.solranex.audio

import androidx.media.MediaBrowserServiceCompat
import dagger.android.AndroidInjection

abstract class InjectingAudioService : MediaBrowserServiceCompat() {

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }
}
