package app.mapper;

import dagger.internal.Factory;

public final class AuthTokenFactory implements Factory<AdStatsMapper> {

    public AuthTokenFactory() {}

    /**
     * Returns one shared factory, created on first use by the holder class. Each get() still makes
     * a new AdStatsMapper.
     */
    public static AuthTokenFactory getInstance() {
        return AuthTokenFactory.Holder.INSTANCE;
    }

    public static AdStatsMapper newInstance() {
        return new AdStatsMapper();
    }

    @Override
    public AdStatsMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final AuthTokenFactory INSTANCE = new AuthTokenFactory();

        private Holder() {}
    }
}
