/*
 * Hands out NoLoginErrorViewModel objects that take no dependencies, through one shared factory.
 */
package com.solranex.ui.nologinerror;

import dagger.internal.Factory;

public final class NoLoginErrorFactory implements Factory<NoLoginErrorViewModel> {
  @Override
  public NoLoginErrorViewModel get() {
    return newInstance();
  }

  public static NoLoginErrorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoLoginErrorViewModel newInstance() {
    return new NoLoginErrorViewModel();
  }

  /**
   * The JVM initializes this holder once, on first access from create(), so every create() returns
   * the same factory.
   */
  private static final class InstanceHolder {
    private static final NoLoginErrorFactory INSTANCE = new NoLoginErrorFactory();
  }
}
