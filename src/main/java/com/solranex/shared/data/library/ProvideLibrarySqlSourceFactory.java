/*
 * Supplies a LibraryDataSource by passing a LibrarySQL to LibraryModule.provideLocalDataSource, so
 * the source this SQL factory yields comes from the module's provideLocalDataSource method. get()
 * resolves the LibrarySQL provider on each call and delegates to the null-checking proxy.
 */
package com.solranex.shared.data.library;

import com.solranex.model.db.LibrarySQL;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLibrarySqlSourceFactory implements Factory<LibraryDataSource> {
  private final LibraryModule module;

  private final Provider<LibrarySQL> sqlProvider;

  public ProvideLibrarySqlSourceFactory(LibraryModule module, Provider<LibrarySQL> sqlProvider) {
    this.module = module;
    this.sqlProvider = sqlProvider;
  }

  @Override
  public LibraryDataSource get() {
    return proxyProvideLibrarySqlSource(module, sqlProvider.get());
  }

  public static ProvideLibrarySqlSourceFactory create(LibraryModule module,
      Provider<LibrarySQL> sqlProvider) {
    return new ProvideLibrarySqlSourceFactory(module, sqlProvider);
  }

  public static LibraryDataSource proxyProvideLibrarySqlSource(LibraryModule instance,
      LibrarySQL sql) {
    // Rejects a null module result with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideLocalDataSource(sql), "Cannot return null from a non-@Nullable @Provides method");
  }
}
