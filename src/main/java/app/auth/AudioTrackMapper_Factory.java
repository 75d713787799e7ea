/*
 * Produces a new AudioTrackMapper on every get() or create() call for Dagger. getInstance()
 * returns the one shared factory, initialised when InstanceHolder is first loaded.
 */
package app.auth;

import dagger.internal.Factory;

public final class AudioTrackMapper_Factory implements Factory<AudioTrackMapper> {

    public static AudioTrackMapper_Factory getInstance() {
        return InstanceHolder.instance;
    }

    public static AudioTrackMapper create() {
        return new AudioTrackMapper();
    }

    @Override
    public AudioTrackMapper get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final AudioTrackMapper_Factory instance = new AudioTrackMapper_Factory();
    }
}
