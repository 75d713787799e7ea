/*
 * Supplies LoadRentalBooksUseCase objects to Dagger from three providers, one each for the
 * repository, the mapper and a CoroutineDispatcher. get resolves them and passes the values
 * through newInstance to the constructor.
 */
package com.solranex.domain.rent;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import data.rent.RentalBooksRepository;
import rentals.RentalBooksMapper;

/**
 * Builds LoadRentalBooksUseCase. It depends on RentalBooksRepository and RentalBooksMapper,
 * which are different types from the RentedBooks ones used elsewhere in this package.
 */
public final class RentalBooksFactory implements Factory<LoadRentalBooksUseCase> {
  private final Provider<RentalBooksRepository> rentalBooksRepositoryProvider;

  /**
   * Provider of the RentalBooksMapper; its value is passed as the use case's second argument.
   */
  private final Provider<RentalBooksMapper> rentalBooksDataSourceProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public RentalBooksFactory(Provider<RentalBooksRepository> rentalBooksRepositoryProvider,
      Provider<RentalBooksMapper> rentalBooksDataSourceProvider, Provider<CoroutineDispatcher> scopeProvider) {
    this.rentalBooksRepositoryProvider = rentalBooksRepositoryProvider;
    this.rentalBooksDataSourceProvider = rentalBooksDataSourceProvider;
    this.scopeProvider = scopeProvider;
  }

  public static RentalBooksFactory create(Provider<RentalBooksRepository> rentalBooksRepositoryProvider,
      Provider<RentalBooksMapper> rentalBooksDataSourceProvider, Provider<CoroutineDispatcher> scopeProvider) {
    return new RentalBooksFactory(rentalBooksRepositoryProvider, rentalBooksDataSourceProvider, scopeProvider);
  }

  /**
   * The parameter named rentalBooksDataSource is a RentalBooksMapper; it goes into the constructor
   * unchanged, between the repository and the dispatcher.
   */
  public static LoadRentalBooksUseCase newInstance(RentalBooksRepository rentalBooksRepository,
      RentalBooksMapper rentalBooksDataSource, CoroutineDispatcher scope) {
    return new LoadRentalBooksUseCase(rentalBooksRepository, rentalBooksDataSource, scope);
  }

  @Override
  public LoadRentalBooksUseCase get() {
    // Resolves repository, mapper and dispatcher in that order and returns a new use case each
    // time.
    return newInstance(rentalBooksRepositoryProvider.get(), rentalBooksDataSourceProvider.get(), scopeProvider.get());
  }
}
