/*
 * Builds LoadPurchasesUseCase objects for Dagger from a single provider. get() reads that provider
 * once and forwards the repository through newInstance() to the use case constructor, giving a new
 * use case per call.
 */
package com.solranex.domain.bookpurchases;

import com.solranex.data.features.bookpurchases.CombinedBookPurchasesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Single-dependency factory: it takes CombinedBookPurchasesRepository directly, with no mapper or CoroutineDispatcher
 * value.
 */
public final class BookPurchaseStoreFactory implements Factory<LoadPurchasesUseCase> {
  private final Provider<CombinedBookPurchasesRepository> bookPurchasesRepository;

  public BookPurchaseStoreFactory(Provider<CombinedBookPurchasesRepository> bookPurchasesRepository) {
    this.bookPurchasesRepository = bookPurchasesRepository;
  }

  @Override
  public LoadPurchasesUseCase get() {
    return newInstance(bookPurchasesRepository.get());
  }

  /**
   * Equivalent to calling the constructor. newInstance() below serves callers that already hold a
   * repository and need no provider.
   */
  public static BookPurchaseStoreFactory create(
      Provider<CombinedBookPurchasesRepository> bookPurchasesRepository) {
    return new BookPurchaseStoreFactory(bookPurchasesRepository);
  }

  public static LoadPurchasesUseCase newInstance(CombinedBookPurchasesRepository bookPurchasesRepository) {
    return new LoadPurchasesUseCase(bookPurchasesRepository);
  }
}
