package com.solranex.bookmarks;

import com.solranex.util.NetworkStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new BookmarkRepositoryImpl on every get() from an API source, a
 * local source and the network status.
 */
public final class UtilPairFactory implements Factory<BookmarkRepositoryImpl> {
  private final Provider<BookmarkDataSource> apiDataSourceProvider;

  private final Provider<BookmarkDataSource> localDataSourceProvider;

  private final Provider<NetworkStatus> networkUtilsProvider;

  public UtilPairFactory(Provider<BookmarkDataSource> apiDataSourceProvider,
      Provider<BookmarkDataSource> localDataSourceProvider,
      Provider<NetworkStatus> networkUtilsProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static UtilPairFactory create(Provider<BookmarkDataSource> apiDataSourceProvider,
      Provider<BookmarkDataSource> localDataSourceProvider,
      Provider<NetworkStatus> networkUtilsProvider) {
    return new UtilPairFactory(apiDataSourceProvider, localDataSourceProvider, networkUtilsProvider);
  }

  public static BookmarkRepositoryImpl newInstance(BookmarkDataSource apiDataSource,
      BookmarkDataSource localDataSource, NetworkStatus networkUtils) {
    return new BookmarkRepositoryImpl(apiDataSource, localDataSource, networkUtils);
  }

  @Override
  public BookmarkRepositoryImpl get() {
    // The API and local sources share the BookmarkDataSource type, so argument order is the only
    // thing that keeps them apart. Keep API first, then local, then network status.
    return newInstance(apiDataSourceProvider.get(), localDataSourceProvider.get(), networkUtilsProvider.get());
  }
}
