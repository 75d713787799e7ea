/*
 * Dagger factory for AudioPurchaseMapper, kept as a stateless singleton in InstanceHolder so it is
 * created on first access. Its get() returns a newly constructed mapper each time.
 */
package app.auth;

import dagger.internal.Factory;

public final class AudioPurchaseMapper_Factory implements Factory<AudioPurchaseMapper> {

    public static AudioPurchaseMapper_Factory getInstance() {
        return InstanceHolder.instance;
    }

    public static AudioPurchaseMapper create() {
        return new AudioPurchaseMapper();
    }

    @Override
    public AudioPurchaseMapper get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final AudioPurchaseMapper_Factory instance = new AudioPurchaseMapper_Factory();
    }
}
