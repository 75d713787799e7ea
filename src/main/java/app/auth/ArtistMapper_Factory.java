/*
 * Dagger factory that builds a fresh ArtistMapper on every get() call. The factory itself is one
 * shared instance, created on first use through the nested holder class.
 */
package app.auth;

import dagger.internal.Factory;

public final class ArtistMapper_Factory implements Factory<ArtistMapper> {

    public static ArtistMapper_Factory getInstance() {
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
        private static final ArtistMapper_Factory instance = new ArtistMapper_Factory();
    }
}
