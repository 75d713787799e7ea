/*
 * Dagger factory that supplies the API base URL string by calling
 * SharedDataModule.provideApiBaseUrl on each get.
 */
package com.solranex.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideApiBaseUrlFactory implements Factory<String> {
  private final SharedDataModule module;

  public ProvideApiBaseUrlFactory(SharedDataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideApiBaseUrl(module);
  }

  public static ProvideApiBaseUrlFactory create(SharedDataModule module) {
    return new ProvideApiBaseUrlFactory(module);
  }

  public static String provideApiBaseUrl(SharedDataModule instance) {
    // A null URL from the module is rejected here with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(instance.provideApiBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
