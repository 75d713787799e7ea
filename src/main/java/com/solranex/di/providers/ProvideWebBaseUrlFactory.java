/*
 * Dagger factory for the website address from SharedDataModule. get() asks the module again on
 * every call and caches nothing. The static methods let callers create the factory, or reach the
 * module directly without holding a factory instance.
 */
package com.solranex.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWebBaseUrlFactory implements Factory<String> {
  private final SharedDataModule module;

  public ProvideWebBaseUrlFactory(SharedDataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideWebBaseUrl(module);
  }

  public static ProvideWebBaseUrlFactory create(SharedDataModule module) {
    return new ProvideWebBaseUrlFactory(module);
  }

  public static String provideWebBaseUrl(SharedDataModule instance) {
    // The value is whatever provideWebBaseUrl() returns. A null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideWebBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
