/*
 * Supplies AudioAvailabilityMapper objects to Dagger. get() and the static create() each return a
 * new mapper, while getInstance() hands out one shared factory that InstanceHolder creates on
 * first access.
 */
package app.auth;

import dagger.internal.Factory;

public final class AudioAvailabilityMapper_Factory implements Factory<AudioAvailabilityMapper> {

    public static AudioAvailabilityMapper_Factory getInstance() {
        return InstanceHolder.instance;
    }

    public static AudioAvailabilityMapper create() {
        return new AudioAvailabilityMapper();
    }

    @Override
    public AudioAvailabilityMapper get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final AudioAvailabilityMapper_Factory instance = new AudioAvailabilityMapper_Factory();
    }
}
