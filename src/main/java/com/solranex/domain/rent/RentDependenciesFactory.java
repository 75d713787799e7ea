/*
 * Supplies LoadObservableRentedBooksUseCase objects to Dagger from five providers: the combined
 * rented books repository, the rented books data source, NetworkUtils, the bookmarks repository
 * and a CoroutineDispatcher. The constructor and create just store the providers. get resolves
 * them and hands the values through newInstance to the use case constructor in that fixed order.
 */
package com.solranex.domain.rent;

import com.solranex.data.features.bookmarks.BookmarksRepository;
import com.solranex.data.features.rent.rentedbooks.CombinedRentedBooksRepository;
import com.solranex.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import rentals.RentedBooksDataSource;

public final class RentDependenciesFactory implements Factory<LoadObservableRentedBooksUseCase> {
  private final Provider<CombinedRentedBooksRepository> rentedBooksProvider;

  private final Provider<RentedBooksDataSource> rentedBooksDataSourceProvider;

  /**
   * NetworkUtils and the bookmarks repository are the two dependencies this use case has that the
   * one built in RentBooksDetailsFactory lacks; the first two providers are shared with it.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<BookmarksRepository> bookmarksProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public RentDependenciesFactory(Provider<CombinedRentedBooksRepository> rentedBooksProvider,
      Provider<RentedBooksDataSource> rentedBooksDataSourceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<BookmarksRepository> bookmarksProvider, Provider<CoroutineDispatcher> scopeProvider) {
    this.rentedBooksProvider = rentedBooksProvider;
    this.rentedBooksDataSourceProvider = rentedBooksDataSourceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.bookmarksProvider = bookmarksProvider;
    this.scopeProvider = scopeProvider;
  }

  public static RentDependenciesFactory create(Provider<CombinedRentedBooksRepository> rentedBooksProvider,
      Provider<RentedBooksDataSource> rentedBooksDataSourceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<BookmarksRepository> bookmarksProvider, Provider<CoroutineDispatcher> scopeProvider) {
    return new RentDependenciesFactory(rentedBooksProvider, rentedBooksDataSourceProvider, networkUtilsProvider, bookmarksProvider, scopeProvider);
  }

  /**
   * Lets a caller that already holds all five values build the use case without providers.
   */
  public static LoadObservableRentedBooksUseCase newInstance(
      CombinedRentedBooksRepository rentedBooksRepository, RentedBooksDataSource rentedBooksDataSource,
      NetworkUtils networkUtils, BookmarksRepository bookmarksRepository, CoroutineDispatcher scope) {
    return new LoadObservableRentedBooksUseCase(rentedBooksRepository, rentedBooksDataSource, networkUtils, bookmarksRepository, scope);
  }

  @Override
  public LoadObservableRentedBooksUseCase get() {
    // Returns a new use case on each call, resolving the five providers from left to right.
    return newInstance(rentedBooksProvider.get(), rentedBooksDataSourceProvider.get(), networkUtilsProvider.get(), bookmarksProvider.get(), scopeProvider.get());
  }
}
