/*
 * Provides ProgressSource objects for the Dagger graph with no inputs; get() goes through
 * newInstance(), which creates a new source each time.
 */
package app.mapper;

import dagger.internal.Factory;

public final class ProgressSource_Factory implements Factory<ProgressSource> {

    public ProgressSource_Factory() {}

    public static ProgressSource_Factory getInstance() {
        return ProgressSource_Factory.Holder.INSTANCE;
    }

    public static ProgressSource newInstance() {
        return new ProgressSource();
    }

    @Override
    public ProgressSource get() {
        return newInstance();
    }

    /**
     * Initialized by the class loader only when getInstance() first asks for it, so one factory is
     * shared after that.
     */
    private static final class Holder {
        private static final ProgressSource_Factory INSTANCE = new ProgressSource_Factory();

        private Holder() {}
    }
}
