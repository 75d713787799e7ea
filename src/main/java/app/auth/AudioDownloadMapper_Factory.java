/*
 * Dagger provider for AudioDownloadMapper, which has no dependencies. Each get() constructs a new
 * mapper, and the single factory object is created when getInstance() first loads the holder
 * class.
 */
package app.auth;

import dagger.internal.Factory;

public final class AudioDownloadMapper_Factory implements Factory<AudioDownloadMapper> {

    public static AudioDownloadMapper_Factory getInstance() {
        return InstanceHolder.instance;
    }

    public static AudioDownloadMapper create() {
        return new AudioDownloadMapper();
    }

    @Override
    public AudioDownloadMapper get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final AudioDownloadMapper_Factory instance = new AudioDownloadMapper_Factory();
    }
}
