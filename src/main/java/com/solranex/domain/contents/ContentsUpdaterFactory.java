package com.solranex.domain.contents;

import app.clock.Clock;

import com.solranex.data.features.contents.ContentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies RefreshReadingNowContentsUseCase. Unlike RefreshContentsUseCase, it takes the library
 * records repository and no CoroutineDispatcher.
 */
public final class ContentsUpdaterFactory implements Factory<RefreshReadingNowContentsUseCase> {
  private final Provider<ContentsRepository> contentsRepository;

  private final Provider<com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository> refreshedContentsRepository;

  private final Provider<com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults> libraryRecordRepository;

  /**
   * Holds the Clock provider, whose value becomes the fourth constructor argument. The value is a
   * Clock whatever the field name says.
   */
  private final Provider<Clock> connectivityChecker;

  public ContentsUpdaterFactory(Provider<ContentsRepository> contentsRepository,
      Provider<com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository> refreshedContentsRepository,
      Provider<com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults> libraryRecordRepository,
      Provider<Clock> connectivityChecker) {
    this.contentsRepository = contentsRepository;
    this.refreshedContentsRepository = refreshedContentsRepository;
    this.libraryRecordRepository = libraryRecordRepository;
    this.connectivityChecker = connectivityChecker;
  }

  public static ContentsUpdaterFactory create(
      Provider<ContentsRepository> contentsRepository,
      Provider<com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository> refreshedContentsRepository,
      Provider<com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults> libraryRecordRepository,
      Provider<Clock> connectivityChecker) {
    return new ContentsUpdaterFactory(contentsRepository, refreshedContentsRepository, libraryRecordRepository, connectivityChecker);
  }

  /**
   * Static path for callers that already hold all four dependencies. Every parameter type differs,
   * so an ordering mistake fails to compile.
   */
  public static RefreshReadingNowContentsUseCase newInstance(
      ContentsRepository contentsRepository,
      com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository refreshedContentsRepository,
      com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults libraryRecordRepository,
      Clock connectivityChecker) {
    return new RefreshReadingNowContentsUseCase(contentsRepository, refreshedContentsRepository, libraryRecordRepository, connectivityChecker);
  }

  @Override
  public RefreshReadingNowContentsUseCase get() {
    return newInstance(contentsRepository.get(), refreshedContentsRepository.get(), libraryRecordRepository.get(), connectivityChecker.get());
  }
}
