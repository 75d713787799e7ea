/*
 * Creates NewAudioNoticeMapper instances for Dagger. No mapper is cached: create() calls the
 * no-argument constructor every time, while the factory object is a holder-class singleton.
 */
package app.auth;

import dagger.internal.Factory;

public final class NewAudioNoticeMapper_Factory implements Factory<NewAudioNoticeMapper> {

    public static NewAudioNoticeMapper_Factory getInstance() {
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
        private static final NewAudioNoticeMapper_Factory instance = new NewAudioNoticeMapper_Factory();
    }
}
