package app.mapper;

import dagger.internal.Factory;

public final class ChapterFactory implements Factory<DefaultMapper> {

    public ChapterFactory() {}

    /**
     * Returns one shared factory, created on first use by the holder class. Each get() still makes
     * a new DefaultMapper.
     */
    public static ChapterFactory getInstance() {
        return ChapterFactory.Holder.INSTANCE;
    }

    public static DefaultMapper newInstance() {
        return new DefaultMapper();
    }

    @Override
    public DefaultMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final ChapterFactory INSTANCE = new ChapterFactory();

        private Holder() {}
    }
}
