package app.auth;

import dagger.internal.Factory;

public final class SingletonFactoryB implements Factory<AudioEntityMapper> {

    /**
     * The holder class creates the single factory lazily on first use. get() still returns a new
     * AudioEntityMapper on every call.
     */
    public static SingletonFactoryB getInstance() {
        return InstanceHolder.instance;
    }

    public static AudioEntityMapper create() {
        return new AudioEntityMapper();
    }

    @Override
    public AudioEntityMapper get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final SingletonFactoryB instance = new SingletonFactoryB();
    }
}
