/*
 * Dagger factory for ContentsLocalSource, which has a no-argument constructor; get() routes
 * through newInstance(), so this factory gives a separate source object on every call.
 */
package app.mapper;

import dagger.internal.Factory;

public final class ContentsLocalSource_Factory implements Factory<ContentsLocalSource> {

    public ContentsLocalSource_Factory() {}

    public static ContentsLocalSource_Factory getInstance() {
        return ContentsLocalSource_Factory.Holder.INSTANCE;
    }

    public static ContentsLocalSource newInstance() {
        return new ContentsLocalSource();
    }

    @Override
    public ContentsLocalSource get() {
        return newInstance();
    }

    /**
     * The single factory is held here and created lazily when getInstance() first loads the class;
     * the sources it makes are not shared.
     */
    private static final class Holder {
        private static final ContentsLocalSource_Factory INSTANCE = new ContentsLocalSource_Factory();

        private Holder() {}
    }
}
