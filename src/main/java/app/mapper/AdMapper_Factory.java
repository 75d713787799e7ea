/*
 * Supplies AdMapper instances to Dagger; the class needs no dependencies, so get() and
 * newInstance() each build a new AdMapper on every call.
 */
package app.mapper;

import dagger.internal.Factory;

public final class AdMapper_Factory implements Factory<AdMapper> {

    public AdMapper_Factory() {}

    public static AdMapper_Factory getInstance() {
        return AdMapper_Factory.Holder.INSTANCE;
    }

    public static AdMapper newInstance() {
        return new AdMapper();
    }

    @Override
    public AdMapper get() {
        return newInstance();
    }

    /**
     * The nested holder is initialized only when getInstance() first reads it, so the one shared
     * factory is created lazily.
     */
    private static final class Holder {
        private static final AdMapper_Factory INSTANCE = new AdMapper_Factory();

        private Holder() {}
    }
}
