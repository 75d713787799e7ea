/*
 * Hands out NoInternetErrorViewModel objects that take no dependencies, through one shared
 * factory.
 */
package com.solranex.ui.nointerneterror;

import dagger.internal.Factory;

public final class NoInternetErrorFactory implements Factory<NoInternetErrorViewModel> {
  @Override
  public NoInternetErrorViewModel get() {
    return newInstance();
  }

  public static NoInternetErrorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoInternetErrorViewModel newInstance() {
    return new NoInternetErrorViewModel();
  }

  /**
   * The JVM initializes this holder once, on first access from create(), so every create() returns
   * the same factory.
   */
  private static final class InstanceHolder {
    private static final NoInternetErrorFactory INSTANCE = new NoInternetErrorFactory();
  }
}
