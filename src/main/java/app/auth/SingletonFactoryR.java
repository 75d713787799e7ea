package app.auth;

import dagger.internal.Factory;

public final class SingletonFactoryR implements Factory<NewAudioNoticeMapper> {

    /**
     * The holder class creates the one shared factory lazily. Every get() returns a new
     * NewAudioNoticeMapper.
     */
    public static SingletonFactoryR getInstance() {
        return InstanceHolder.instance;
    }

    public static NewAudioNoticeMapper create() {
        return new NewAudioNoticeMapper();
    }

    @Override
    public NewAudioNoticeMapper get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final SingletonFactoryR instance = new SingletonFactoryR();
    }
}
