package app.mapper;

import dagger.internal.Factory;

public final class DownloadFactory implements Factory<BookmarkMapper> {

    public DownloadFactory() {}

    /**
     * Returns one shared factory, created on first use by the holder class. Each get() still makes
     * a new BookmarkMapper.
     */
    public static DownloadFactory getInstance() {
        return DownloadFactory.Holder.INSTANCE;
    }

    public static BookmarkMapper newInstance() {
        return new BookmarkMapper();
    }

    @Override
    public BookmarkMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final DownloadFactory INSTANCE = new DownloadFactory();

        private Holder() {}
    }
}
