package app.mapper;

import dagger.internal.Factory;

public final class ProfileFactory implements Factory<RewardsDialogsMapper> {

    public ProfileFactory() {}

    /**
     * Returns one shared factory, created on first use by the holder class. Each get() still makes
     * a new RewardsDialogsMapper.
     */
    public static ProfileFactory getInstance() {
        return ProfileFactory.Holder.INSTANCE;
    }

    public static RewardsDialogsMapper newInstance() {
        return new RewardsDialogsMapper();
    }

    @Override
    public RewardsDialogsMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final ProfileFactory INSTANCE = new ProfileFactory();

        private Holder() {}
    }
}
