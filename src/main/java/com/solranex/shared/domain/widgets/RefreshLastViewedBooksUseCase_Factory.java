/*
 * Supplies RefreshLastViewedBooksUseCase objects to Dagger, wrapping a single WidgetRepository
 * provider. get() resolves the repository on each call and passes it to newInstance, which
 * constructs a new use case.
 */
package com.solranex.shared.domain.widgets;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.library.widget.WidgetRepository;

public final class RefreshLastViewedBooksUseCase_Factory implements Factory<RefreshLastViewedBooksUseCase> {
  private final Provider<WidgetRepository> widgetRepositoryProvider;

  public RefreshLastViewedBooksUseCase_Factory(
      Provider<WidgetRepository> widgetRepositoryProvider) {
    this.widgetRepositoryProvider = widgetRepositoryProvider;
  }

  @Override
  public RefreshLastViewedBooksUseCase get() {
    return newInstance(widgetRepositoryProvider.get());
  }

  public static RefreshLastViewedBooksUseCase_Factory create(
      Provider<WidgetRepository> widgetRepositoryProvider) {
    return new RefreshLastViewedBooksUseCase_Factory(widgetRepositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository they already have, without going through a
   * provider.
   */
  public static RefreshLastViewedBooksUseCase newInstance(WidgetRepository widgetRepository) {
    return new RefreshLastViewedBooksUseCase(widgetRepository);
  }
}
