package app.mapper;

import dagger.internal.Factory;

public final class GenreFactory implements Factory<ImpressionsMapper> {

    public GenreFactory() {}

    /**
     * Returns one shared factory, created on first use by the holder class. Each get() still makes
     * a new ImpressionsMapper.
     */
    public static GenreFactory getInstance() {
        return GenreFactory.Holder.INSTANCE;
    }

    public static ImpressionsMapper newInstance() {
        return new ImpressionsMapper();
    }

    @Override
    public ImpressionsMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final GenreFactory INSTANCE = new GenreFactory();

        private Holder() {}
    }
}
