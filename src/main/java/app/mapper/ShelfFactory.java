package app.mapper;

import dagger.internal.Factory;

public final class ShelfFactory implements Factory<ContentsLocalSource> {

    public ShelfFactory() {}

    /**
     * Returns one shared factory, created on first use by the holder class. Each get() still makes
     * a new ContentsLocalSource.
     */
    public static ShelfFactory getInstance() {
        return ShelfFactory.Holder.INSTANCE;
    }

    public static ContentsLocalSource newInstance() {
        return new ContentsLocalSource();
    }

    @Override
    public ContentsLocalSource get() {
        return newInstance();
    }

    private static final class Holder {
        private static final ShelfFactory INSTANCE = new ShelfFactory();

        private Holder() {}
    }
}
