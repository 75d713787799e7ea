/*
 * Supplies RentedBooksProvider objects to Dagger from providers of the combined rented books
 * repository and the rented books data source. Unlike the other factories in this package, it
 * takes no CoroutineDispatcher. get resolves both providers and passes them through newInstance to
 * the constructor.
 */
package com.solranex.domain.rent;

import com.solranex.data.features.rent.rentedbooks.CombinedRentedBooksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rentals.RentedBooksDataSource;

public final class RentedBooksProviderFactory implements Factory<RentedBooksProvider> {
  private final Provider<CombinedRentedBooksRepository> rentedBooksProvider;

  private final Provider<RentedBooksDataSource> rentedBooksDataSourceProvider;

  /**
   * Stores the two providers unresolved; a null one fails only when get runs.
   */
  public RentedBooksProviderFactory(Provider<CombinedRentedBooksRepository> rentedBooksProvider,
      Provider<RentedBooksDataSource> rentedBooksDataSourceProvider) {
    this.rentedBooksProvider = rentedBooksProvider;
    this.rentedBooksDataSourceProvider = rentedBooksDataSourceProvider;
  }

  public static RentedBooksProviderFactory create(Provider<CombinedRentedBooksRepository> rentedBooksProvider,
      Provider<RentedBooksDataSource> rentedBooksDataSourceProvider) {
    return new RentedBooksProviderFactory(rentedBooksProvider, rentedBooksDataSourceProvider);
  }

  public static RentedBooksProvider newInstance(CombinedRentedBooksRepository rentedBooksRepository,
      RentedBooksDataSource rentedBooksDataSource) {
    return new RentedBooksProvider(rentedBooksRepository, rentedBooksDataSource);
  }

  @Override
  public RentedBooksProvider get() {
    // Returns a new RentedBooksProvider per call, with the repository resolved before the data
    // source.
    return newInstance(rentedBooksProvider.get(), rentedBooksDataSourceProvider.get());
  }
}
