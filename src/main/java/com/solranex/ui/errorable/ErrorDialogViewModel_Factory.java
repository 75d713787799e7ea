/*
 * Dagger factory for ErrorDialogViewModel, which takes no dependencies: create() returns one
 * lazily built shared factory, while each get() still makes a new view model.
 */
package com.solranex.ui.errorable;

import dagger.internal.Factory;

public final class ErrorDialogViewModel_Factory implements Factory<ErrorDialogViewModel> {
  public ErrorDialogViewModel_Factory() {
  }

  public static ErrorDialogViewModel_Factory create() {
    return ErrorDialogViewModel_Factory.SingletonHolder.INSTANCE;
  }

  public static ErrorDialogViewModel newInstance() {
    return new ErrorDialogViewModel();
  }

  @Override
  public ErrorDialogViewModel get() {
    return newInstance();
  }

  /**
   * The holder defers building INSTANCE until create() first touches it and relies on the JVM's
   * thread-safe class initialisation for a single instance.
   */
  private static final class SingletonHolder {
    private static final ErrorDialogViewModel_Factory INSTANCE = new ErrorDialogViewModel_Factory();
  }
}
