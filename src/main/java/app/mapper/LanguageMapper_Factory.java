package app.mapper;

import dagger.internal.Factory;

public final class LanguageMapper_Factory implements Factory<LanguageMapper> {

    public LanguageMapper_Factory() {}

    /**
     * One shared factory, created on first use by the holder. Each get() still makes a new
     * LanguageMapper.
     */
    public static LanguageMapper_Factory getInstance() {
        return LanguageMapper_Factory.Holder.INSTANCE;
    }

    public static LanguageMapper newInstance() {
        return new LanguageMapper();
    }

    @Override
    public LanguageMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final LanguageMapper_Factory INSTANCE = new LanguageMapper_Factory();

        private Holder() {}
    }
}
