/*
 * Supplies LibraryRecordMapper to Dagger with no dependencies; get() calls the static
 * newInstance(), so each request is served by a newly constructed mapper.
 */
package app.mapper;

import dagger.internal.Factory;

public final class LibraryRecordMapper_Factory implements Factory<LibraryRecordMapper> {

    public LibraryRecordMapper_Factory() {}

    public static LibraryRecordMapper_Factory getInstance() {
        return LibraryRecordMapper_Factory.Holder.INSTANCE;
    }

    public static LibraryRecordMapper newInstance() {
        return new LibraryRecordMapper();
    }

    @Override
    public LibraryRecordMapper get() {
        return newInstance();
    }

    /**
     * Class-loading semantics make this one factory instance exist only after getInstance() first
     * reads it, and it is reused afterward.
     */
    private static final class Holder {
        private static final LibraryRecordMapper_Factory INSTANCE = new LibraryRecordMapper_Factory();

        private Holder() {}
    }
}
