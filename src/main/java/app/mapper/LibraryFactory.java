package app.mapper;

import dagger.internal.Factory;

public final class LibraryFactory implements Factory<RatingMapper> {

    public LibraryFactory() {}

    /**
     * Returns one shared factory, created on first use by the holder class. Each get() still makes
     * a new RatingMapper.
     */
    public static LibraryFactory getInstance() {
        return LibraryFactory.Holder.INSTANCE;
    }

    public static RatingMapper newInstance() {
        return new RatingMapper();
    }

    @Override
    public RatingMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final LibraryFactory INSTANCE = new LibraryFactory();

        private Holder() {}
    }
}
