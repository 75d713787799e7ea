/*
 * Dependency-free Dagger factory for ComplaintMapper; both get() and the static newInstance()
 * construct a new mapper each time they are called.
 */
package app.mapper;

import dagger.internal.Factory;

public final class ComplaintMapper_Factory implements Factory<ComplaintMapper> {

    public ComplaintMapper_Factory() {}

    public static ComplaintMapper_Factory getInstance() {
        return ComplaintMapper_Factory.Holder.INSTANCE;
    }

    public static ComplaintMapper newInstance() {
        return new ComplaintMapper();
    }

    @Override
    public ComplaintMapper get() {
        return newInstance();
    }

    /**
     * The factory singleton is stored here so it is built on first access through getInstance()
     * instead of at startup.
     */
    private static final class Holder {
        private static final ComplaintMapper_Factory INSTANCE = new ComplaintMapper_Factory();

        private Holder() {}
    }
}
