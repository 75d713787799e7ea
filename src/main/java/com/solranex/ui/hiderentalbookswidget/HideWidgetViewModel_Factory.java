/*
 * Dagger factory for HideWidgetViewModel, which takes no dependencies: create() hands out one
 * shared factory instance, while get() builds a new view model each time.
 */
package com.solranex.ui.hiderentalbookswidget;

import dagger.internal.Factory;

public final class HideWidgetViewModel_Factory implements Factory<HideWidgetViewModel> {
  public HideWidgetViewModel_Factory() {
  }

  /**
   * Returns the holder's instance, built the first time it is used; the public constructor still
   * allows separate instances.
   */
  public static HideWidgetViewModel_Factory create() {
    return HideWidgetViewModel_Factory.SingletonHolder.INSTANCE;
  }

  public static HideWidgetViewModel newInstance() {
    return new HideWidgetViewModel();
  }

  @Override
  public HideWidgetViewModel get() {
    return newInstance();
  }

  private static final class SingletonHolder {
    private static final HideWidgetViewModel_Factory INSTANCE = new HideWidgetViewModel_Factory();
  }
}
