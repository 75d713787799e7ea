package app.mapper;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<BookDetailsMapper> {

    public ConfigFactory() {}

    /**
     * Returns one shared factory, created on first use by the holder class. Each get() still makes
     * a new BookDetailsMapper.
     */
    public static ConfigFactory getInstance() {
        return ConfigFactory.Holder.INSTANCE;
    }

    public static BookDetailsMapper newInstance() {
        return new BookDetailsMapper();
    }

    @Override
    public BookDetailsMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final ConfigFactory INSTANCE = new ConfigFactory();

        private Holder() {}
    }
}
