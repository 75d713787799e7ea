package com.solranex.ui.errorable;

import dagger.internal.Factory;

public final class ErrorableSingletonFactory implements Factory<ErrorDialogViewModel> {
  public ErrorableSingletonFactory() {
  }

  /**
   * The factory holds no state, so one lazily created instance is shared. get() still returns a
   * new view model each time.
   */
  public static ErrorableSingletonFactory create() {
    return ErrorableSingletonFactory.SingletonHolder.INSTANCE;
  }

  public static ErrorDialogViewModel newInstance() {
    return new ErrorDialogViewModel();
  }

  @Override
  public ErrorDialogViewModel get() {
    return newInstance();
  }

  private static final class SingletonHolder {
    private static final ErrorableSingletonFactory INSTANCE = new ErrorableSingletonFactory();
  }
}
