package app.mapper;

import dagger.internal.Factory;

public final class SubscriptionFactory implements Factory<ConfigRepo> {

    public SubscriptionFactory() {}

    /**
     * Returns one shared factory, created on first use by the holder class. Each get() still makes
     * a new ConfigRepo.
     */
    public static SubscriptionFactory getInstance() {
        return SubscriptionFactory.Holder.INSTANCE;
    }

    public static ConfigRepo newInstance() {
        return new ConfigRepo();
    }

    @Override
    public ConfigRepo get() {
        return newInstance();
    }

    private static final class Holder {
        private static final SubscriptionFactory INSTANCE = new SubscriptionFactory();

        private Holder() {}
    }
}
