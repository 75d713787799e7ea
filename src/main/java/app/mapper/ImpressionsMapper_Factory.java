/*
 * Creates ImpressionsMapper instances for the Dagger graph; the mapper needs nothing injected, so
 * get() delegates to newInstance() and each call returns a new object.
 */
package app.mapper;

import dagger.internal.Factory;

public final class ImpressionsMapper_Factory implements Factory<ImpressionsMapper> {

    public ImpressionsMapper_Factory() {}

    public static ImpressionsMapper_Factory getInstance() {
        return ImpressionsMapper_Factory.Holder.INSTANCE;
    }

    public static ImpressionsMapper newInstance() {
        return new ImpressionsMapper();
    }

    @Override
    public ImpressionsMapper get() {
        return newInstance();
    }

    /**
     * Creating the shared factory inside this nested class delays it until getInstance() first
     * runs; the mappers themselves stay uncached.
     */
    private static final class Holder {
        private static final ImpressionsMapper_Factory INSTANCE = new ImpressionsMapper_Factory();

        private Holder() {}
    }
}
