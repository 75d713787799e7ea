package com.solranex.bookmarks;

import com.solranex.data.features.bookmarks.BookmarksDataSource;
import com.solranex.data.features.bookmarks.BookmarksRepositoryImpl;
import com.solranex.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new BookmarksRepositoryImpl on every get() from an API source, a
 * local source and the network status.
 */
public final class BookmarksRepositoryImpl_Factory implements Factory<BookmarksRepositoryImpl> {
  private final Provider<BookmarksDataSource> apiDataSourceProvider;

  private final Provider<BookmarksDataSource> legacyDataSourceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public BookmarksRepositoryImpl_Factory(Provider<BookmarksDataSource> apiDataSourceProvider,
      Provider<BookmarksDataSource> legacyDataSourceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.legacyDataSourceProvider = legacyDataSourceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static BookmarksRepositoryImpl_Factory create(Provider<BookmarksDataSource> apiDataSourceProvider,
      Provider<BookmarksDataSource> legacyDataSourceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new BookmarksRepositoryImpl_Factory(apiDataSourceProvider, legacyDataSourceProvider, networkUtilsProvider);
  }

  public static BookmarksRepositoryImpl newInstance(BookmarksDataSource apiDataSource,
      BookmarksDataSource legacyDataSource, NetworkUtils networkUtils) {
    return new BookmarksRepositoryImpl(apiDataSource, legacyDataSource, networkUtils);
  }

  @Override
  public BookmarksRepositoryImpl get() {
    // The API and local sources share the BookmarksDataSource type, so argument order is the only
    // thing that keeps them apart. Keep API first, then local, then network status.
    return newInstance(apiDataSourceProvider.get(), legacyDataSourceProvider.get(), networkUtilsProvider.get());
  }
}
