/*
 * Hands out AdStatsMapper objects for Dagger injection; nothing is injected into the mapper, so
 * each get() simply delegates to newInstance() and returns a new object.
 */
package app.mapper;

import dagger.internal.Factory;

public final class AdStatsMapper_Factory implements Factory<AdStatsMapper> {

    public AdStatsMapper_Factory() {}

    public static AdStatsMapper_Factory getInstance() {
        return AdStatsMapper_Factory.Holder.INSTANCE;
    }

    public static AdStatsMapper newInstance() {
        return new AdStatsMapper();
    }

    @Override
    public AdStatsMapper get() {
        return newInstance();
    }

    /**
     * The shared factory lives here, so class loading creates it on the first getInstance() call
     * rather than earlier.
     */
    private static final class Holder {
        private static final AdStatsMapper_Factory INSTANCE = new AdStatsMapper_Factory();

        private Holder() {}
    }
}
