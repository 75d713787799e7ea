/*
 * Provides DefaultMapper objects for injection with no inputs; get() forwards to newInstance(),
 * which constructs a new mapper each time it is called.
 */
package app.mapper;

import dagger.internal.Factory;

public final class DefaultMapper_Factory implements Factory<DefaultMapper> {

    public DefaultMapper_Factory() {}

    public static DefaultMapper_Factory getInstance() {
        return DefaultMapper_Factory.Holder.INSTANCE;
    }

    public static DefaultMapper newInstance() {
        return new DefaultMapper();
    }

    @Override
    public DefaultMapper get() {
        return newInstance();
    }

    /**
     * The holder's class is loaded, and the one shared factory built, only on the first
     * getInstance() call.
     */
    private static final class Holder {
        private static final DefaultMapper_Factory INSTANCE = new DefaultMapper_Factory();

        private Holder() {}
    }
}
