/*
 * Builds BookmarkMapper instances for Dagger with no dependencies to resolve; each get() delegates
 * to newInstance() and returns a new mapper rather than a cached one.
 */
package app.mapper;

import dagger.internal.Factory;

public final class BookmarkMapper_Factory implements Factory<BookmarkMapper> {

    public BookmarkMapper_Factory() {}

    public static BookmarkMapper_Factory getInstance() {
        return BookmarkMapper_Factory.Holder.INSTANCE;
    }

    public static BookmarkMapper newInstance() {
        return new BookmarkMapper();
    }

    @Override
    public BookmarkMapper get() {
        return newInstance();
    }

    /**
     * Loading this holder only on the first getInstance() call defers creation of the one reused
     * factory.
     */
    private static final class Holder {
        private static final BookmarkMapper_Factory INSTANCE = new BookmarkMapper_Factory();

        private Holder() {}
    }
}
