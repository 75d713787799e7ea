/*
 * Supplies OfflineSQL for Dagger: create returns one shared factory held in a lazily loaded holder
 * class, while get builds a new OfflineSQL on every call.
 */
package com.solranex.model.db;

import dagger.internal.Factory;

public final class OfflineSQL_Factory implements Factory<OfflineSQL> {

    private static final class InstanceHolder {
        private static final OfflineSQL_Factory INSTANCE = new OfflineSQL_Factory();
    }

    public static OfflineSQL_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OfflineSQL newInstance() {
        return new OfflineSQL();
    }

    @Override
    public OfflineSQL get() {
        return newInstance();
    }
}
