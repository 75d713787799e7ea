/*
 * Builds the ExoPlayer Cache for Dagger by calling DownloadModule.provideDownloadCache rather than
 * an AppModule method. get() gathers the two inputs from providers and hands them to the static
 * provideExoPlayerCache, which turns a null Cache into a NullPointerException carrying the message
 * below.
 */
package app.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.Cache;

import com.google.android.exoplayer2.database.DatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an ExoPlayer Cache from DownloadModule.provideDownloadCache. It needs a Context and the
 * DatabaseProvider that ProvideDatabaseProviderFactory supplies.
 */
public final class ExoPlayerCacheFactory implements Factory<Cache> {
    private final DownloadModule downloadModule;

    private final Provider<Context> contextProvider;

    /**
     * Yields the DatabaseProvider that is passed as the second argument to provideDownloadCache.
     */
    private final Provider<DatabaseProvider> cacheProviderProvider;

    public ExoPlayerCacheFactory(DownloadModule downloadModule,
                                 Provider<Context> contextProvider,
                                 Provider<DatabaseProvider> cacheProviderProvider) {
        this.downloadModule = downloadModule;
        this.contextProvider = contextProvider;
        this.cacheProviderProvider = cacheProviderProvider;
    }

    public static ExoPlayerCacheFactory create(DownloadModule downloadModule,
                                               Provider<Context> contextProvider,
                                               Provider<DatabaseProvider> cacheProviderProvider) {
        return new ExoPlayerCacheFactory(downloadModule, contextProvider, cacheProviderProvider);
    }

    /**
     * The parameter apiHeaders is the DatabaseProvider and goes to the module after the Context.
     * Callers holding both objects can use this method without a factory instance.
     */
    public static Cache provideExoPlayerCache(DownloadModule downloadModule, Context context,
                                              DatabaseProvider apiHeaders) {
        return Preconditions.checkNotNull(downloadModule.provideDownloadCache(context, apiHeaders), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Cache get() {
        // The Context is fetched before DatabaseProvider. Both are read from their providers on every
        // call, and no Cache is held here.
        return provideExoPlayerCache(downloadModule, contextProvider.get(), cacheProviderProvider.get());
    }
}
