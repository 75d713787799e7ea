package app.mapper;

import dagger.internal.Factory;

public final class UserFactory implements Factory<AnnouncementMapper> {

    public UserFactory() {}

    /**
     * Returns one shared factory, created on first use by the holder class. Each get() still makes
     * a new AnnouncementMapper.
     */
    public static UserFactory getInstance() {
        return UserFactory.Holder.INSTANCE;
    }

    public static AnnouncementMapper newInstance() {
        return new AnnouncementMapper();
    }

    @Override
    public AnnouncementMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final UserFactory INSTANCE = new UserFactory();

        private Holder() {}
    }
}
