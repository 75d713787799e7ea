package com.solranex.domain.bookpurchases;

import com.solranex.data.features.bookpurchases.BookPurchasesRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Single-dependency factory: it takes BookPurchasesRepository2 directly, with no mapper or CoroutineDispatcher
 * value.
 */
public final class BookPurchaseStoreFactory implements Factory<LoadPurchasesUseCase> {
  private final Provider<BookPurchasesRepository2> bookPurchasesRepository;

  public BookPurchaseStoreFactory(Provider<BookPurchasesRepository2> bookPurchasesRepository) {
    this.bookPurchasesRepository = bookPurchasesRepository;
  }

  @Override
  public LoadPurchasesUseCase get() {
    // Resolved on each call, so an unscoped provider yields a fresh repository per use case.
    return newInstance(bookPurchasesRepository.get());
  }

  public static BookPurchaseStoreFactory create(
      Provider<BookPurchasesRepository2> bookPurchasesRepository) {
    return new BookPurchaseStoreFactory(bookPurchasesRepository);
  }

  public static LoadPurchasesUseCase newInstance(BookPurchasesRepository2 bookPurchasesRepository) {
    return new LoadPurchasesUseCase(bookPurchasesRepository);
  }
}
