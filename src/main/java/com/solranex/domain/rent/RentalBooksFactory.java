package com.solranex.domain.rent;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.i0_2;

import data.rent.RentalBooksRepository;
import sources.RentalBooksDataSource;

/**
 * Builds LoadRentalBooksUseCase. It depends on RentalBooksRepository and RentalBooksDataSource,
 * which are different types from the RentedBooks ones used elsewhere in this package.
 */
public final class RentalBooksFactory implements Factory<LoadRentalBooksUseCase> {
  private final Provider<RentalBooksRepository> rentalBooksRepositoryProvider;

  private final Provider<RentalBooksDataSource> rentalBooksDataSourceProvider;

  private final Provider<i0_2> scopeProvider;

  public RentalBooksFactory(Provider<RentalBooksRepository> rentalBooksRepositoryProvider,
      Provider<RentalBooksDataSource> rentalBooksDataSourceProvider, Provider<i0_2> scopeProvider) {
    this.rentalBooksRepositoryProvider = rentalBooksRepositoryProvider;
    this.rentalBooksDataSourceProvider = rentalBooksDataSourceProvider;
    this.scopeProvider = scopeProvider;
  }

  public static RentalBooksFactory create(Provider<RentalBooksRepository> rentalBooksRepositoryProvider,
      Provider<RentalBooksDataSource> rentalBooksDataSourceProvider, Provider<i0_2> scopeProvider) {
    return new RentalBooksFactory(rentalBooksRepositoryProvider, rentalBooksDataSourceProvider, scopeProvider);
  }

  /**
   * Order is repository, data source, scope.
   */
  public static LoadRentalBooksUseCase newInstance(RentalBooksRepository rentalBooksRepository,
      RentalBooksDataSource rentalBooksDataSource, i0_2 scope) {
    return new LoadRentalBooksUseCase(rentalBooksRepository, rentalBooksDataSource, scope);
  }

  @Override
  public LoadRentalBooksUseCase get() {
    // Returns a new use case per call, built from freshly resolved providers.
    return newInstance(rentalBooksRepositoryProvider.get(), rentalBooksDataSourceProvider.get(), scopeProvider.get());
  }
}
