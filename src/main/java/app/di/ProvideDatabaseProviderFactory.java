/*
 * Turns a Context into an ExoPlayer DatabaseProvider. Like ExoPlayerCacheFactory, it goes through
 * DownloadModule rather than AppModule. Neither factory caches, so if this one is wired straight
 * into ExoPlayerCacheFactory, each Cache built also brings its own module call for the
 * DatabaseProvider.
 */
package app.di;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DatabaseProvider from DownloadModule.provideDatabaseProvider. ExoPlayerCacheFactory needs
 * this type to build its Cache.
 */
public final class ProvideDatabaseProviderFactory implements Factory<DatabaseProvider> {
    private final DownloadModule downloadModule;

    private final Provider<Context> contextProvider;

    public ProvideDatabaseProviderFactory(DownloadModule downloadModule, Provider<Context> contextProvider) {
        this.downloadModule = downloadModule;
        this.contextProvider = contextProvider;
    }

    public static ProvideDatabaseProviderFactory create(DownloadModule downloadModule,
                                              Provider<Context> contextProvider) {
        return new ProvideDatabaseProviderFactory(downloadModule, contextProvider);
    }

    /**
     * Static path for callers already holding a Context. A null from the module throws
     * NullPointerException with the given message.
     */
    public static DatabaseProvider provideDatabaseProvider(DownloadModule downloadModule, Context context) {
        return Preconditions.checkNotNull(downloadModule.provideDatabaseProvider(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DatabaseProvider get() {
        // The Context is read from its provider per call, and no DatabaseProvider is kept.
        return provideDatabaseProvider(downloadModule, contextProvider.get());
    }
}
