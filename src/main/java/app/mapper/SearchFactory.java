package app.mapper;

import dagger.internal.Factory;

public final class SearchFactory implements Factory<RewarderMapper> {

    public SearchFactory() {}

    /**
     * Returns one shared factory, created on first use by the holder class. Each get() still makes
     * a new RewarderMapper.
     */
    public static SearchFactory getInstance() {
        return SearchFactory.Holder.INSTANCE;
    }

    public static RewarderMapper newInstance() {
        return new RewarderMapper();
    }

    @Override
    public RewarderMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final SearchFactory INSTANCE = new SearchFactory();

        private Holder() {}
    }
}
