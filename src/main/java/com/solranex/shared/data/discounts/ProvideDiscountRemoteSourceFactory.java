/*
 * Supplies a DiscountsDataSource from DiscountsModule.provideRemoteDataSource, fed with a
 * DiscountsApi taken from its provider on each get() call; the static proxy does the module call
 * and null check for callers holding the pieces directly.
 */
package com.solranex.shared.data.discounts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDiscountRemoteSourceFactory implements Factory<DiscountsDataSource> {
  private final DiscountsModule module;

  private final Provider<DiscountsApi> apiProvider;

  public ProvideDiscountRemoteSourceFactory(DiscountsModule module,
      Provider<DiscountsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public DiscountsDataSource get() {
    return proxyProvideDiscountRemoteSource(module, apiProvider.get());
  }

  public static ProvideDiscountRemoteSourceFactory create(DiscountsModule module,
      Provider<DiscountsApi> apiProvider) {
    return new ProvideDiscountRemoteSourceFactory(module, apiProvider);
  }

  public static DiscountsDataSource proxyProvideDiscountRemoteSource(DiscountsModule instance,
      DiscountsApi api) {
    // Throws NullPointerException with this message if the module returns null, so consumers of
    // this factory never receive a null source.
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
