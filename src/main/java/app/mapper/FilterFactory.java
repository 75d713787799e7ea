package app.mapper;

import dagger.internal.Factory;

public final class FilterFactory implements Factory<LanguageMapper> {

    public FilterFactory() {}

    /**
     * One shared factory, created on first use by the holder. Each get() still makes a new
     * LanguageMapper.
     */
    public static FilterFactory getInstance() {
        return FilterFactory.Holder.INSTANCE;
    }

    public static LanguageMapper newInstance() {
        return new LanguageMapper();
    }

    @Override
    public LanguageMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final FilterFactory INSTANCE = new FilterFactory();

        private Holder() {}
    }
}
