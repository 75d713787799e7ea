/*
 * Supplies a StorageCache built from a Context by DownloadModule.provideStorageCache, resolving
 * the Context and calling the module again on every get().
 */
package app.di;

import android.content.Context;

import app.storage.StorageCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideStorageCacheFactory implements Factory<StorageCache> {
  private final DownloadModule module;

  private final Provider<Context> contextProvider;

  public ProvideStorageCacheFactory(DownloadModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageCache get() {
    return provideStorageCache(module, contextProvider.get());
  }

  public static ProvideStorageCacheFactory create(DownloadModule module,
      Provider<Context> contextProvider) {
    return new ProvideStorageCacheFactory(module, contextProvider);
  }

  public static StorageCache provideStorageCache(DownloadModule instance, Context context) {
    // The module's result is null-checked, and a null throws a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideStorageCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
