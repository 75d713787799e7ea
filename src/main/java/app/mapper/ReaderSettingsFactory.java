package app.mapper;

import dagger.internal.Factory;

public final class ReaderSettingsFactory implements Factory<LibraryRecordMapper> {

    public ReaderSettingsFactory() {}

    /**
     * Returns one shared factory, created lazily on first use by the holder class. Every get()
     * still returns a fresh LibraryRecordMapper.
     */
    public static ReaderSettingsFactory getInstance() {
        return ReaderSettingsFactory.Holder.INSTANCE;
    }

    public static LibraryRecordMapper newInstance() {
        return new LibraryRecordMapper();
    }

    @Override
    public LibraryRecordMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final ReaderSettingsFactory INSTANCE = new ReaderSettingsFactory();

        private Holder() {}
    }
}
