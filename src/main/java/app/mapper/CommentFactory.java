package app.mapper;

import dagger.internal.Factory;

public final class CommentFactory implements Factory<ProgressSource> {

    public CommentFactory() {}

    /**
     * Returns one shared factory, created on first use by the holder class. Each get() still makes
     * a new ProgressSource.
     */
    public static CommentFactory getInstance() {
        return CommentFactory.Holder.INSTANCE;
    }

    public static ProgressSource newInstance() {
        return new ProgressSource();
    }

    @Override
    public ProgressSource get() {
        return newInstance();
    }

    private static final class Holder {
        private static final CommentFactory INSTANCE = new CommentFactory();

        private Holder() {}
    }
}
