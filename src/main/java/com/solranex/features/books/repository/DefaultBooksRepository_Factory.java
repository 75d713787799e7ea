/*
 * Supplies DefaultBooksRepository to Dagger from a remote and a local BooksDataSource plus a
 * NetworkUtils. create stores the three providers. Each get() pulls one value from each of them
 * and passes the values to newInstance, which constructs a new repository per call.
 */
package com.solranex.features.books.repository;

import com.solranex.data.features.books.BooksDataSource;
import com.solranex.data.features.books.DefaultBooksRepository;
import com.solranex.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBooksRepository_Factory implements Factory<DefaultBooksRepository> {
  private final Provider<BooksDataSource> remoteDataSourceProvider;

  private final Provider<BooksDataSource> localDataSourceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public DefaultBooksRepository_Factory(Provider<BooksDataSource> remoteDataSourceProvider,
      Provider<BooksDataSource> localDataSourceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static DefaultBooksRepository_Factory create(Provider<BooksDataSource> remoteDataSourceProvider,
      Provider<BooksDataSource> localDataSourceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new DefaultBooksRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, networkUtilsProvider);
  }

  /**
   * Lets a caller build the repository from ready values without any providers.
   */
  public static DefaultBooksRepository newInstance(BooksDataSource remoteDataSource,
      BooksDataSource localDataSource, NetworkUtils networkUtils) {
    return new DefaultBooksRepository(remoteDataSource, localDataSource, networkUtils);
  }

  @Override
  public DefaultBooksRepository get() {
    // The remote and local sources share the BooksDataSource type, so their order is what keeps
    // them apart. Keep remote first, local second and NetworkUtils last.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), networkUtilsProvider.get());
  }
}
