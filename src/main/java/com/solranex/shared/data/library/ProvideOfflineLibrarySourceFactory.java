/*
 * Supplies a LibraryDataSource built from an OfflineSQL by LibraryModule.provideDelayedDataSource.
 * get() takes the OfflineSQL from its provider on every call and routes it through the static
 * proxy, which throws NullPointerException if the module returns null.
 */
package com.solranex.shared.data.library;

import com.solranex.model.db.OfflineSQL;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideOfflineLibrarySourceFactory implements Factory<LibraryDataSource> {
  private final LibraryModule module;

  /**
   * Resolved only inside get(), so constructing the factory does not obtain an OfflineSQL.
   */
  private final Provider<OfflineSQL> sqlProvider;

  public ProvideOfflineLibrarySourceFactory(LibraryModule module,
      Provider<OfflineSQL> sqlProvider) {
    this.module = module;
    this.sqlProvider = sqlProvider;
  }

  @Override
  public LibraryDataSource get() {
    return proxyProvideOfflineLibrarySource(module, sqlProvider.get());
  }

  public static ProvideOfflineLibrarySourceFactory create(LibraryModule module,
      Provider<OfflineSQL> sqlProvider) {
    return new ProvideOfflineLibrarySourceFactory(module, sqlProvider);
  }

  public static LibraryDataSource proxyProvideOfflineLibrarySource(LibraryModule instance,
      OfflineSQL sql) {
    return Preconditions.checkNotNull(instance.provideDelayedDataSource(sql), "Cannot return null from a non-@Nullable @Provides method");
  }
}
