/*
 * Dependency-free factory that hands PreferencesMapper instances to Dagger; get() forwards to
 * newInstance(), so each call constructs a separate mapper.
 */
package app.mapper;

import dagger.internal.Factory;

public final class PreferencesMapper_Factory implements Factory<PreferencesMapper> {

    public PreferencesMapper_Factory() {}

    public static PreferencesMapper_Factory getInstance() {
        return PreferencesMapper_Factory.Holder.INSTANCE;
    }

    public static PreferencesMapper newInstance() {
        return new PreferencesMapper();
    }

    @Override
    public PreferencesMapper get() {
        return newInstance();
    }

    /**
     * Placing the shared factory in this holder means it is built lazily, on the first access
     * through getInstance().
     */
    private static final class Holder {
        private static final PreferencesMapper_Factory INSTANCE = new PreferencesMapper_Factory();

        private Holder() {}
    }
}
