/*
 * Assembles an ExoPlayer DownloadManager from a Context, the DatabaseProvider held in
 * headersProvider, an upstream DataSource.Factory, a Cache and the app Config, all handed to
 * DownloadModule.provideDownloadManager. The static method offers the same construction to callers
 * that already hold all five values.
 */
package app.di;

import android.content.Context;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.solranex.config.Config;
import com.google.android.exoplayer2.database.DatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the DownloadManager through DownloadModule from five dependencies. Nothing is cached, so every get()
 * resolves all five providers and calls the module again.
 */
public final class ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final DownloadModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the ExoPlayer DatabaseProvider, which reaches the module as the apiHeaders parameter.
   */
  private final Provider<DatabaseProvider> headersProvider;

  /**
   * The DataSource.Factory is handed to the module as it comes from this provider;
   * ProvideHttpDataSourceFactoryFactory can supply one of this type.
   */
  private final Provider<DataSource.Factory> dataSourceFactoryProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Config> configProvider;

  public ProvideDownloadManagerFactory(DownloadModule module, Provider<Context> contextProvider,
      Provider<DatabaseProvider> headersProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider, Provider<Cache> cacheProvider,
      Provider<Config> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.headersProvider = headersProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.cacheProvider = cacheProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DownloadManager get() {
    // All five providers are resolved in parameter order, Context first and Config last, before
    // the module is called; a provider that throws stops the build before the module runs.
    return provideDownloadManager(module, contextProvider.get(), headersProvider.get(), dataSourceFactoryProvider.get(), cacheProvider.get(), configProvider.get());
  }

  public static ProvideDownloadManagerFactory create(DownloadModule module,
      Provider<Context> contextProvider, Provider<DatabaseProvider> headersProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider,
      Provider<Cache> cacheProvider, Provider<Config> configProvider) {
    return new ProvideDownloadManagerFactory(module, contextProvider, headersProvider, dataSourceFactoryProvider, cacheProvider, configProvider);
  }

  public static DownloadManager provideDownloadManager(DownloadModule instance, Context context,
      DatabaseProvider apiHeaders, DataSource.Factory dataSourceFactory, Cache cache, Config config) {
    // A null DownloadManager from the module is turned into a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(instance.provideDownloadManager(context, apiHeaders, dataSourceFactory, cache, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
