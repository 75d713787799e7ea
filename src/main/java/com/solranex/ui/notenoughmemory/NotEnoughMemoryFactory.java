/*
 * Hands out NotEnoughMemoryViewModel objects that take no dependencies, through one shared
 * factory.
 */
package com.solranex.ui.notenoughmemory;

import dagger.internal.Factory;

public final class NotEnoughMemoryFactory implements Factory<NotEnoughMemoryViewModel> {
  @Override
  public NotEnoughMemoryViewModel get() {
    return newInstance();
  }

  public static NotEnoughMemoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotEnoughMemoryViewModel newInstance() {
    return new NotEnoughMemoryViewModel();
  }

  /**
   * The JVM initializes this holder once, on first access from create(), so every create() returns
   * the same factory.
   */
  private static final class InstanceHolder {
    private static final NotEnoughMemoryFactory INSTANCE = new NotEnoughMemoryFactory();
  }
}
