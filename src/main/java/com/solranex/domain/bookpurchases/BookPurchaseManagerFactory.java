/*
 * Builds LoadObservablePurchaseUseCase objects for Dagger, whatever the factory's own name
 * suggests. The constructor or create() captures three providers. get() reads one value from each
 * and forwards them through newInstance() to the use case constructor, producing a new use case
 * per call. newInstance() takes plain instances, so a caller that already holds them can skip the
 * providers.
 */
package com.solranex.domain.bookpurchases;

import app.mapper.BookPurchaseMapper;

import com.solranex.data.features.bookpurchases.CombinedBookPurchasesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies LoadObservablePurchaseUseCase from three dependencies: the purchases repository, a
 * BookPurchaseMapper held in the field named dataSource, and the CoroutineDispatcher value.
 */
public final class BookPurchaseManagerFactory implements Factory<LoadObservablePurchaseUseCase> {
  private final Provider<CombinedBookPurchasesRepository> bookPurchasesRepository;

  /**
   * Provider for the BookPurchaseMapper; its value is the middle argument in get(), create() and
   * newInstance() alike.
   */
  private final Provider<BookPurchaseMapper> dataSource;

  private final Provider<CoroutineDispatcher> dispatcher;

  public BookPurchaseManagerFactory(
      Provider<CombinedBookPurchasesRepository> bookPurchasesRepository,
      Provider<BookPurchaseMapper> dataSource, Provider<CoroutineDispatcher> dispatcher) {
    this.bookPurchasesRepository = bookPurchasesRepository;
    this.dataSource = dataSource;
    this.dispatcher = dispatcher;
  }

  @Override
  public LoadObservablePurchaseUseCase get() {
    return newInstance(bookPurchasesRepository.get(), dataSource.get(), dispatcher.get());
  }

  /**
   * Only wraps the constructor, so both paths yield an equivalent factory holding the same three
   * providers.
   */
  public static BookPurchaseManagerFactory create(
      Provider<CombinedBookPurchasesRepository> bookPurchasesRepository,
      Provider<BookPurchaseMapper> dataSource, Provider<CoroutineDispatcher> dispatcher) {
    return new BookPurchaseManagerFactory(bookPurchasesRepository, dataSource, dispatcher);
  }

  public static LoadObservablePurchaseUseCase newInstance(
      CombinedBookPurchasesRepository bookPurchasesRepository, BookPurchaseMapper dataSource,
      CoroutineDispatcher dispatcher) {
    // Order must match the use case constructor: repository, mapper, then CoroutineDispatcher.
    return new LoadObservablePurchaseUseCase(bookPurchasesRepository, dataSource, dispatcher);
  }
}
