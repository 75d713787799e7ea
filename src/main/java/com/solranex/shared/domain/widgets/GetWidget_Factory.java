package com.solranex.shared.domain.widgets;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.library.widget.WidgetRepository;

/**
 * Produces GetWidget instances for Dagger from one WidgetRepository provider, resolving it on
 * every get() and constructing a new GetWidget each time.
 */
public final class GetWidget_Factory implements Factory<GetWidget> {
  private final Provider<WidgetRepository> widgetRepositoryProvider;

  public GetWidget_Factory(Provider<WidgetRepository> widgetRepositoryProvider) {
    this.widgetRepositoryProvider = widgetRepositoryProvider;
  }

  @Override
  public GetWidget get() {
    return newInstance(widgetRepositoryProvider.get());
  }

  /**
   * Stores the provider without calling it, so nothing is resolved until get().
   */
  public static GetWidget_Factory create(Provider<WidgetRepository> widgetRepositoryProvider) {
    return new GetWidget_Factory(widgetRepositoryProvider);
  }

  public static GetWidget newInstance(WidgetRepository widgetRepository) {
    return new GetWidget(widgetRepository);
  }
}
