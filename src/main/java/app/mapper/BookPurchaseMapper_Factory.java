/*
 * Produces BookPurchaseMapper objects for injection; the mapper has no constructor arguments, so
 * get() just calls newInstance(), and every call yields a separate mapper.
 */
package app.mapper;

import dagger.internal.Factory;

public final class BookPurchaseMapper_Factory implements Factory<BookPurchaseMapper> {

    public BookPurchaseMapper_Factory() {}

    public static BookPurchaseMapper_Factory getInstance() {
        return BookPurchaseMapper_Factory.Holder.INSTANCE;
    }

    public static BookPurchaseMapper newInstance() {
        return new BookPurchaseMapper();
    }

    @Override
    public BookPurchaseMapper get() {
        return newInstance();
    }

    /**
     * Initialized lazily by the class loader the first time getInstance() reads it, giving one
     * factory shared by all callers.
     */
    private static final class Holder {
        private static final BookPurchaseMapper_Factory INSTANCE = new BookPurchaseMapper_Factory();

        private Holder() {}
    }
}
