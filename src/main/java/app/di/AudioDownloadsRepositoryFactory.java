/*
 * Resolves four providers in a fixed order and passes the results, together with the held
 * AppModule, to a static helper that null-checks whatever the module returns.
 */
package app.di;

import android.content.Context;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.solranex.data.features.audiodownloads.AudioDownloadDao;

import app.storage.StorageCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory producing an AudioDownloadDao through AppModule.provideAudioDownloadsRepository,
 * from a Context, an DownloadManager, an DataSource.Factory and a StorageCache.
 */
public final class AudioDownloadsRepositoryFactory implements Factory<AudioDownloadDao> {
  private final AppModule module;

  /**
   * Supplies the Context that is passed first to the module method.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the ExoPlayer offline DownloadManager, passed as the second argument.
   */
  private final Provider<DownloadManager> downloaderProvider;

  /**
   * The nested DataSource.Factory of ExoPlayer's upstream package.
   */
  private final Provider<DataSource.Factory> dataSourceFactoryProvider;

  /**
   * Supplies the StorageCache, passed last.
   */
  private final Provider<StorageCache> storageProvider;

  public AudioDownloadsRepositoryFactory(AppModule module, Provider<Context> contextProvider,
      Provider<DownloadManager> downloaderProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider,
      Provider<StorageCache> storageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.downloaderProvider = downloaderProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public AudioDownloadDao get() {
    // Providers are resolved left to right: Context, DownloadManager, DataSource.Factory, then
    // StorageCache. If one of them throws, the later ones are not asked and no DAO is built.
    return provideAudioDownloadsRepository(module, contextProvider.get(), downloaderProvider.get(), dataSourceFactoryProvider.get(), storageProvider.get());
  }

  public static AudioDownloadsRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<DownloadManager> downloaderProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider,
      Provider<StorageCache> storageProvider) {
    // Only stores the four providers, and none of them is resolved until get() is called.
    return new AudioDownloadsRepositoryFactory(module, contextProvider, downloaderProvider, dataSourceFactoryProvider, storageProvider);
  }

  public static AudioDownloadDao provideAudioDownloadsRepository(AppModule instance, Context context,
      DownloadManager downloader, DataSource.Factory dataSourceFactory, StorageCache storage) {
    // A null from provideAudioDownloadsRepository becomes a NullPointerException carrying this
    // message, so the result of get() is never null.
    return Preconditions.checkNotNull(instance.provideAudioDownloadsRepository(context, downloader, dataSourceFactory, storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
