/*
 * Each dependency is held as a Provider and resolved only inside get(). get() passes the five
 * values in a fixed order to newInstance and on to the BookRankingsViewModel constructor. The
 * third slot is typed ErrorHandler and the first is typed BookIdHolder, so any binding of those
 * types fills them. create() and the public constructor take the same five providers.
 */
package com.solranex.ui.bookrankings;

import com.solranex.config.Config;
import com.solranex.ui.bookcommon.BookIdHolder;
import com.solranex.ui.errorable.ErrorHandler;

import closeable.CloseableViewModelDelegate;

import dagger.internal.Factory;

import app.ratings.LoadRatingsUseCase;

import javax.inject.Provider;

/**
 * Builds BookRankingsViewModel from a BookIdHolder, a CloseableViewModelDelegate, an
 * ErrorableViewModelDelegate, a ratings use case and config.
 */
public final class BookRankingsViewModelFactory implements Factory<BookRankingsViewModel> {
  /**
   * Typed BookIdHolder; whatever the BookIdHolder binding supplies becomes the view model's first
   * constructor argument.
   */
  private final Provider<BookIdHolder> bookViewModelDelegateProvider;

  private final Provider<CloseableViewModelDelegate> closeableViewModelDelegateProvider;

  /**
   * Typed ErrorHandler, and passed as the third constructor argument.
   */
  private final Provider<ErrorHandler> errorableViewModelDelegateProvider;

  private final Provider<LoadRatingsUseCase> loadRatingsUseCaseProvider;

  private final Provider<Config> configProvider;

  public BookRankingsViewModelFactory(Provider<BookIdHolder> bookViewModelDelegateProvider,
      Provider<CloseableViewModelDelegate> closeableViewModelDelegateProvider, Provider<ErrorHandler> errorableViewModelDelegateProvider,
      Provider<LoadRatingsUseCase> loadRatingsUseCaseProvider, Provider<Config> configProvider) {
    this.bookViewModelDelegateProvider = bookViewModelDelegateProvider;
    this.closeableViewModelDelegateProvider = closeableViewModelDelegateProvider;
    this.errorableViewModelDelegateProvider = errorableViewModelDelegateProvider;
    this.loadRatingsUseCaseProvider = loadRatingsUseCaseProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BookRankingsViewModel get() {
    // Resolves all five providers on every call, from left to right, and builds a new view model.
    // If one throws, the providers after it are not asked.
    return newInstance(bookViewModelDelegateProvider.get(), closeableViewModelDelegateProvider.get(), errorableViewModelDelegateProvider.get(), loadRatingsUseCaseProvider.get(), configProvider.get());
  }

  public static BookRankingsViewModelFactory create(Provider<BookIdHolder> bookViewModelDelegateProvider,
      Provider<CloseableViewModelDelegate> closeableViewModelDelegateProvider, Provider<ErrorHandler> errorableViewModelDelegateProvider,
      Provider<LoadRatingsUseCase> loadRatingsUseCaseProvider, Provider<Config> configProvider) {
    return new BookRankingsViewModelFactory(bookViewModelDelegateProvider, closeableViewModelDelegateProvider, errorableViewModelDelegateProvider, loadRatingsUseCaseProvider, configProvider);
  }

  /**
   * The five arguments go to the constructor in the order received. Since each has a different
   * type, a wrong order fails to compile rather than passing the wrong object.
   */
  public static BookRankingsViewModel newInstance(BookIdHolder bookViewModelDelegate,
      CloseableViewModelDelegate closeableViewModelDelegate, ErrorHandler errorableViewModelDelegate, LoadRatingsUseCase loadRatingsUseCase,
      Config config) {
    return new BookRankingsViewModel(bookViewModelDelegate, closeableViewModelDelegate, errorableViewModelDelegate, loadRatingsUseCase, config);
  }
}
