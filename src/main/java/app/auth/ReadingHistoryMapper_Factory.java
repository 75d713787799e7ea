/*
 * Dagger factory for ReadingHistoryMapper. get() returns a new mapper from the no-argument
 * constructor on each call, and the one factory instance is built lazily in InstanceHolder.
 */
package app.auth;

import dagger.internal.Factory;

public final class ReadingHistoryMapper_Factory implements Factory<ReadingHistoryMapper> {

    public static ReadingHistoryMapper_Factory getInstance() {
        return InstanceHolder.instance;
    }

    public static ReadingHistoryMapper create() {
        return new ReadingHistoryMapper();
    }

    @Override
    public ReadingHistoryMapper get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final ReadingHistoryMapper_Factory instance = new ReadingHistoryMapper_Factory();
    }
}
