package app.mapper;

import dagger.internal.Factory;

public final class ClockFactory implements Factory<PreferencesMapper> {

    public ClockFactory() {}

    /**
     * Returns one shared factory, created on first use by the holder class. Each get() still makes
     * a new PreferencesMapper.
     */
    public static ClockFactory getInstance() {
        return ClockFactory.Holder.INSTANCE;
    }

    public static PreferencesMapper newInstance() {
        return new PreferencesMapper();
    }

    @Override
    public PreferencesMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final ClockFactory INSTANCE = new ClockFactory();

        private Holder() {}
    }
}
