/*
 * Supplies the local WidgetsDataSource by passing a LibrarySQL, the same database type the library
 * SQL source takes, to WidgetsModule.provideLocalDataSource. get() resolves the LibrarySQL
 * provider on every call and delegates to the proxy, which turns a null into NullPointerException.
 */
package com.solranex.shared.data.widgets;

import com.solranex.model.db.LibrarySQL;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideWidgetsLocalSourceFactory implements Factory<WidgetsDataSource> {
  private final WidgetsModule module;

  /**
   * Resolved per get() call rather than at construction.
   */
  private final Provider<LibrarySQL> sqlProvider;

  public ProvideWidgetsLocalSourceFactory(WidgetsModule module, Provider<LibrarySQL> sqlProvider) {
    this.module = module;
    this.sqlProvider = sqlProvider;
  }

  @Override
  public WidgetsDataSource get() {
    return proxyProvideWidgetsLocalSource(module, sqlProvider.get());
  }

  public static ProvideWidgetsLocalSourceFactory create(WidgetsModule module,
      Provider<LibrarySQL> sqlProvider) {
    return new ProvideWidgetsLocalSourceFactory(module, sqlProvider);
  }

  public static WidgetsDataSource proxyProvideWidgetsLocalSource(WidgetsModule instance,
      LibrarySQL sql) {
    return Preconditions.checkNotNull(instance.provideLocalDataSource(sql), "Cannot return null from a non-@Nullable @Provides method");
  }
}
