package com.solranex.domain.contents;

import app.clock.Clock;

import com.solranex.data.features.contents.ContentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies RefreshContentsUseCase from the contents repository, the contents refreshed repository,
 * a Clock and an CoroutineDispatcher. A new instance is built on every get() call.
 */
public final class ContentsRefresherFactory implements Factory<RefreshContentsUseCase> {
  private final Provider<ContentsRepository> contentsRepository;

  private final Provider<com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository> refreshedContentsRepository;

  /**
   * The Clock provider stored under this field name; the value passed on is the Clock.
   */
  private final Provider<Clock> connectivityChecker;

  private final Provider<CoroutineDispatcher> scope;

  public ContentsRefresherFactory(Provider<ContentsRepository> contentsRepository,
      Provider<com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository> refreshedContentsRepository,
      Provider<Clock> connectivityChecker, Provider<CoroutineDispatcher> scope) {
    this.contentsRepository = contentsRepository;
    this.refreshedContentsRepository = refreshedContentsRepository;
    this.connectivityChecker = connectivityChecker;
    this.scope = scope;
  }

  public static ContentsRefresherFactory create(
      Provider<ContentsRepository> contentsRepository,
      Provider<com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository> refreshedContentsRepository,
      Provider<Clock> connectivityChecker, Provider<CoroutineDispatcher> scope) {
    return new ContentsRefresherFactory(contentsRepository, refreshedContentsRepository, connectivityChecker, scope);
  }

  public static RefreshContentsUseCase newInstance(ContentsRepository contentsRepository,
      com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository refreshedContentsRepository,
      Clock connectivityChecker, CoroutineDispatcher scope) {
    return new RefreshContentsUseCase(contentsRepository, refreshedContentsRepository, connectivityChecker, scope);
  }

  @Override
  public RefreshContentsUseCase get() {
    // Each call resolves all four providers again, in argument order. A throwing provider stops
    // the call before any use case exists.
    return newInstance(contentsRepository.get(), refreshedContentsRepository.get(), connectivityChecker.get(), scope.get());
  }
}
