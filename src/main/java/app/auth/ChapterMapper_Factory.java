/*
 * Dagger factory that needs no dependencies to make a ChapterMapper. Each request yields a new
 * object, and getInstance() returns one lazily built factory.
 */
package app.auth;

import dagger.internal.Factory;

public final class ChapterMapper_Factory implements Factory<ChapterMapper> {

    public static ChapterMapper_Factory getInstance() {
        return InstanceHolder.instance;
    }

    public static ChapterMapper create() {
        return new ChapterMapper();
    }

    @Override
    public ChapterMapper get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final ChapterMapper_Factory instance = new ChapterMapper_Factory();
    }
}
