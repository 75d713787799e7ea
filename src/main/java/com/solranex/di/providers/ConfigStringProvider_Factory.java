package com.solranex.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigStringProvider_Factory implements Factory<String> {
  private final SharedDataModule module;

  public ConfigStringProvider_Factory(SharedDataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideConfigString(module);
  }

  public static ConfigStringProvider_Factory create(SharedDataModule module) {
    return new ConfigStringProvider_Factory(module);
  }

  public static String provideConfigString(SharedDataModule instance) {
    // The value is whatever provideWebBaseUrl() returns. A null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideWebBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
