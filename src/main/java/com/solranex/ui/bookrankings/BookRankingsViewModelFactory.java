package com.solranex.ui.bookrankings;

import com.solranex.config.Config;
import com.solranex.ui.bookcommon.BookIdHolder;
import com.solranex.ui.errorable.ErrorHandler;

import closeable.CloseableViewModelDelegate;

import dagger.internal.Factory;

import app.ratings.LoadRatingsUseCase;

import javax.inject.Provider;

/**
 * Builds BookRankingsViewModel from a BookIdHolder, the rankings API, an error handler, a ratings
 * use case and config.
 */
public final class BookRankingsViewModelFactory implements Factory<BookRankingsViewModel> {
  private final Provider<BookIdHolder> bookCommonViewModel;

  private final Provider<CloseableViewModelDelegate> rankingsApi;

  private final Provider<ErrorHandler> errorHandler;

  private final Provider<LoadRatingsUseCase> rankingsRepository;

  private final Provider<Config> config;

  public BookRankingsViewModelFactory(Provider<BookIdHolder> bookCommonViewModel,
      Provider<CloseableViewModelDelegate> rankingsApi, Provider<ErrorHandler> errorHandler,
      Provider<LoadRatingsUseCase> rankingsRepository, Provider<Config> config) {
    this.bookCommonViewModel = bookCommonViewModel;
    this.rankingsApi = rankingsApi;
    this.errorHandler = errorHandler;
    this.rankingsRepository = rankingsRepository;
    this.config = config;
  }

  @Override
  public BookRankingsViewModel get() {
    // Every get() asks all five providers again and constructs a new view model.
    return newInstance(bookCommonViewModel.get(), rankingsApi.get(), errorHandler.get(), rankingsRepository.get(), config.get());
  }

  public static BookRankingsViewModelFactory create(Provider<BookIdHolder> bookCommonViewModel,
      Provider<CloseableViewModelDelegate> rankingsApi, Provider<ErrorHandler> errorHandler,
      Provider<LoadRatingsUseCase> rankingsRepository, Provider<Config> config) {
    return new BookRankingsViewModelFactory(bookCommonViewModel, rankingsApi, errorHandler, rankingsRepository, config);
  }

  /**
   * Direct constructor call. The argument order must follow the view model's constructor.
   */
  public static BookRankingsViewModel newInstance(BookIdHolder bookCommonViewModel,
      CloseableViewModelDelegate rankingsApi, ErrorHandler errorHandler, LoadRatingsUseCase rankingsRepository,
      Config config) {
    return new BookRankingsViewModel(bookCommonViewModel, rankingsApi, errorHandler, rankingsRepository, config);
  }
}
