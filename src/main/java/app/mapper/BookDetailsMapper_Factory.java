/*
 * Dagger factory for BookDetailsMapper that takes no providers; get() forwards to the static
 * newInstance(), which constructs a new mapper on each call.
 */
package app.mapper;

import dagger.internal.Factory;

public final class BookDetailsMapper_Factory implements Factory<BookDetailsMapper> {

    public BookDetailsMapper_Factory() {}

    public static BookDetailsMapper_Factory getInstance() {
        return BookDetailsMapper_Factory.Holder.INSTANCE;
    }

    public static BookDetailsMapper newInstance() {
        return new BookDetailsMapper();
    }

    @Override
    public BookDetailsMapper get() {
        return newInstance();
    }

    /**
     * Holding the singleton in a nested class delays its creation until getInstance() first
     * touches it, while each get() still returns a new mapper.
     */
    private static final class Holder {
        private static final BookDetailsMapper_Factory INSTANCE = new BookDetailsMapper_Factory();

        private Holder() {}
    }
}
