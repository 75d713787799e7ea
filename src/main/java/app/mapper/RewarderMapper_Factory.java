/*
 * Supplies RewarderMapper instances to Dagger; the mapper has no arguments, so get() forwards to
 * newInstance() and every call returns a separate object.
 */
package app.mapper;

import dagger.internal.Factory;

public final class RewarderMapper_Factory implements Factory<RewarderMapper> {

    public RewarderMapper_Factory() {}

    public static RewarderMapper_Factory getInstance() {
        return RewarderMapper_Factory.Holder.INSTANCE;
    }

    public static RewarderMapper newInstance() {
        return new RewarderMapper();
    }

    @Override
    public RewarderMapper get() {
        return newInstance();
    }

    /**
     * Kept in a nested class so the one shared factory is only built when getInstance() first
     * reads it.
     */
    private static final class Holder {
        private static final RewarderMapper_Factory INSTANCE = new RewarderMapper_Factory();

        private Holder() {}
    }
}
