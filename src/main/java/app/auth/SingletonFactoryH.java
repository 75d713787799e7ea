package app.auth;

import dagger.internal.Factory;

public final class SingletonFactoryH implements Factory<ArtistMapper> {

    /**
     * The holder class creates the one shared factory lazily. Each get() returns a new
     * ArtistMapper.
     */
    public static SingletonFactoryH getInstance() {
        return InstanceHolder.instance;
    }

    public static ArtistMapper create() {
        return new ArtistMapper();
    }

    @Override
    public ArtistMapper get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final SingletonFactoryH instance = new SingletonFactoryH();
    }
}
