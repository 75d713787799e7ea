package app.mapper;

import dagger.internal.Factory;

public final class ApiServiceFactory implements Factory<AdMapper> {

    public ApiServiceFactory() {}

    /**
     * Returns one shared factory, created on first use by the holder class. Each get() still makes
     * a new AdMapper.
     */
    public static ApiServiceFactory getInstance() {
        return ApiServiceFactory.Holder.INSTANCE;
    }

    public static AdMapper newInstance() {
        return new AdMapper();
    }

    @Override
    public AdMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

        private Holder() {}
    }
}
