/*
 * Hands out OnlineBooksViewModel objects that take no dependencies, through one shared factory.
 */
package com.solranex.ui.onlinebooks;

import dagger.internal.Factory;

public final class OnlineBooksFactory implements Factory<OnlineBooksViewModel> {
  @Override
  public OnlineBooksViewModel get() {
    return newInstance();
  }

  public static OnlineBooksFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineBooksViewModel newInstance() {
    return new OnlineBooksViewModel();
  }

  /**
   * The JVM initializes this holder once, on first access from create(), so every create() returns
   * the same factory.
   */
  private static final class InstanceHolder {
    private static final OnlineBooksFactory INSTANCE = new OnlineBooksFactory();
  }
}
