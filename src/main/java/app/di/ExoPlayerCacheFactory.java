package app.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.Cache;

import download.ApiHeaders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an ExoPlayer Cache from DownloadModule.provideDownloadCache. It needs a Context and the
 * ApiHeaders that CacheProviderFactory supplies.
 */
public final class ExoPlayerCacheFactory implements Factory<Cache> {
    private final DownloadModule downloadModule;

    private final Provider<Context> contextProvider;

    private final Provider<ApiHeaders> cacheProviderProvider;

    public ExoPlayerCacheFactory(DownloadModule downloadModule,
                                 Provider<Context> contextProvider,
                                 Provider<ApiHeaders> cacheProviderProvider) {
        this.downloadModule = downloadModule;
        this.contextProvider = contextProvider;
        this.cacheProviderProvider = cacheProviderProvider;
    }

    public static ExoPlayerCacheFactory create(DownloadModule downloadModule,
                                               Provider<Context> contextProvider,
                                               Provider<ApiHeaders> cacheProviderProvider) {
        return new ExoPlayerCacheFactory(downloadModule, contextProvider, cacheProviderProvider);
    }

    /**
     * Static so callers can pass ready instances. A null Cache throws NullPointerException instead
     * of being returned.
     */
    public static Cache provideExoPlayerCache(DownloadModule downloadModule, Context context,
                                              ApiHeaders apiHeaders) {
        return Preconditions.checkNotNull(downloadModule.provideDownloadCache(context, apiHeaders), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Cache get() {
        // The Context is fetched before ApiHeaders. Both are read from their providers on every
        // call, and no Cache is held here.
        return provideExoPlayerCache(downloadModule, contextProvider.get(), cacheProviderProvider.get());
    }
}
