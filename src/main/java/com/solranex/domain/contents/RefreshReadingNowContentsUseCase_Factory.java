/*
 * Produces RefreshReadingNowContentsUseCase objects from four stored providers: the contents
 * repository, the ContentsRefreshedRepository, the library records repository and a Clock. Each
 * get() resolves all four and passes them through the static newInstance, so this factory calls
 * the use case constructor in one place only. The factory's only state is these final provider
 * references, which are set once at construction and never replaced.
 */
package com.solranex.domain.contents;

import app.clock.Clock;

import com.solranex.data.features.contents.ContentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies RefreshReadingNowContentsUseCase. Unlike RefreshContentsUseCase, it takes the library
 * records repository and no CoroutineDispatcher.
 */
public final class RefreshReadingNowContentsUseCase_Factory implements Factory<RefreshReadingNowContentsUseCase> {
  private final Provider<ContentsRepository> contentsRepositoryProvider;

  /**
   * Supplies the ContentsRefreshedRepository, which is the second constructor argument, ahead of
   * the library records repository.
   */
  private final Provider<com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository> contentsRefreshedAtRepositoryProvider;

  /**
   * Library records come third here, whereas LoadReadingNowChaptersUseCase_Factory passes them
   * first; each factory must follow its own use case constructor.
   */
  private final Provider<com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider;

  /**
   * Holds the Clock provider, whose value becomes the fourth constructor argument.
   */
  private final Provider<Clock> timeProviderProvider;

  /**
   * Only stores the providers. None is resolved until get(), so a null one goes unnoticed here.
   */
  public RefreshReadingNowContentsUseCase_Factory(Provider<ContentsRepository> contentsRepositoryProvider,
      Provider<com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository> contentsRefreshedAtRepositoryProvider,
      Provider<com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<Clock> timeProviderProvider) {
    this.contentsRepositoryProvider = contentsRepositoryProvider;
    this.contentsRefreshedAtRepositoryProvider = contentsRefreshedAtRepositoryProvider;
    this.libraryRecordsRepositoryProvider = libraryRecordsRepositoryProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  public static RefreshReadingNowContentsUseCase_Factory create(
      Provider<ContentsRepository> contentsRepositoryProvider,
      Provider<com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository> contentsRefreshedAtRepositoryProvider,
      Provider<com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<Clock> timeProviderProvider) {
    return new RefreshReadingNowContentsUseCase_Factory(contentsRepositoryProvider, contentsRefreshedAtRepositoryProvider, libraryRecordsRepositoryProvider, timeProviderProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies. Every parameter type differs,
   * so an ordering mistake fails to compile.
   */
  public static RefreshReadingNowContentsUseCase newInstance(
      ContentsRepository contentsRepository,
      com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository contentsRefreshedAtRepository,
      com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults libraryRecordsRepository,
      Clock timeProvider) {
    return new RefreshReadingNowContentsUseCase(contentsRepository, contentsRefreshedAtRepository, libraryRecordsRepository, timeProvider);
  }

  @Override
  public RefreshReadingNowContentsUseCase get() {
    // Providers are resolved left to right. If one throws, the later ones are not called and no
    // use case is returned. Every successful call returns a new use case.
    return newInstance(contentsRepositoryProvider.get(), contentsRefreshedAtRepositoryProvider.get(), libraryRecordsRepositoryProvider.get(), timeProviderProvider.get());
  }
}
