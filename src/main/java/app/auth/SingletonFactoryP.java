package app.auth;

import dagger.internal.Factory;

public final class SingletonFactoryP implements Factory<AudioTrackMapper> {

    /**
     * The holder class creates the one shared factory lazily. Every get() returns a new
     * AudioTrackMapper.
     */
    public static SingletonFactoryP getInstance() {
        return InstanceHolder.instance;
    }

    public static AudioTrackMapper create() {
        return new AudioTrackMapper();
    }

    @Override
    public AudioTrackMapper get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final SingletonFactoryP instance = new SingletonFactoryP();
    }
}
