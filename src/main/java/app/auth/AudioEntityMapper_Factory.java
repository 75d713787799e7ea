/*
 * Builds AudioEntityMapper objects for Dagger without any inputs. get() delegates to create(), so
 * no mapper is cached; only the factory itself is a lazily created singleton.
 */
package app.auth;

import dagger.internal.Factory;

public final class AudioEntityMapper_Factory implements Factory<AudioEntityMapper> {

    public static AudioEntityMapper_Factory getInstance() {
        return InstanceHolder.instance;
    }

    public static AudioEntityMapper create() {
        return new AudioEntityMapper();
    }

    @Override
    public AudioEntityMapper get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final AudioEntityMapper_Factory instance = new AudioEntityMapper_Factory();
    }
}
