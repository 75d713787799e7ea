package com.solranex.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabelStringProvider_Factory implements Factory<String> {
  private final SharedDataModule module;

  public LabelStringProvider_Factory(SharedDataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideLabelString(module);
  }

  public static LabelStringProvider_Factory create(SharedDataModule module) {
    return new LabelStringProvider_Factory(module);
  }

  /**
   * The value is whatever provideApiBaseUrl() returns. A null result throws NullPointerException
   * with this message instead of being injected.
   */
  public static String provideLabelString(SharedDataModule instance) {
    return Preconditions.checkNotNull(instance.provideApiBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
