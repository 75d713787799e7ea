/*
 * Creates AnnouncementMapper objects for the dependency graph without any inputs; get() goes
 * through newInstance(), so callers never receive the same mapper twice from this factory.
 */
package app.mapper;

import dagger.internal.Factory;

public final class AnnouncementMapper_Factory implements Factory<AnnouncementMapper> {

    public AnnouncementMapper_Factory() {}

    public static AnnouncementMapper_Factory getInstance() {
        return AnnouncementMapper_Factory.Holder.INSTANCE;
    }

    public static AnnouncementMapper newInstance() {
        return new AnnouncementMapper();
    }

    @Override
    public AnnouncementMapper get() {
        return newInstance();
    }

    /**
     * JVM class initialization of this holder makes the single factory instance appear only when
     * getInstance() is first called.
     */
    private static final class Holder {
        private static final AnnouncementMapper_Factory INSTANCE = new AnnouncementMapper_Factory();

        private Holder() {}
    }
}
