package com.solranex.ui.hiderentalbookswidget;

import dagger.internal.Factory;

public final class HideRentalBooksWidgetSingletonFactory implements Factory<HideWidgetViewModel> {
  public HideRentalBooksWidgetSingletonFactory() {
  }

  public static HideRentalBooksWidgetSingletonFactory create() {
    return HideRentalBooksWidgetSingletonFactory.SingletonHolder.INSTANCE;
  }

  public static HideWidgetViewModel newInstance() {
    return new HideWidgetViewModel();
  }

  @Override
  public HideWidgetViewModel get() {
    return newInstance();
  }

  /**
   * The holder class delays creating the shared factory until create() first runs. JVM class
   * initialization makes that thread-safe.
   */
  private static final class SingletonHolder {
    private static final HideRentalBooksWidgetSingletonFactory INSTANCE = new HideRentalBooksWidgetSingletonFactory();
  }
}
