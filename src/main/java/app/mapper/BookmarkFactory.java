package app.mapper;

import dagger.internal.Factory;

public final class BookmarkFactory implements Factory<BookPurchaseMapper> {

    public BookmarkFactory() {}

    /**
     * Returns one shared factory, created on first use by the holder class. Each get() still makes
     * a new BookPurchaseMapper.
     */
    public static BookmarkFactory getInstance() {
        return BookmarkFactory.Holder.INSTANCE;
    }

    public static BookPurchaseMapper newInstance() {
        return new BookPurchaseMapper();
    }

    @Override
    public BookPurchaseMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final BookmarkFactory INSTANCE = new BookmarkFactory();

        private Holder() {}
    }
}
