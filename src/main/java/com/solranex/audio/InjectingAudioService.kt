package com.solranex.audio

import dagger.android.AndroidInjection

abstract class InjectingAudioService : f0.b_2() {

    override fun onCreate() {
        super.onCreate()
        // Injection happens after super.onCreate(), so injected members are usable only after a
        // subclass has called super.onCreate().
        AndroidInjection.inject(this)
    }
}
