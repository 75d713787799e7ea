/*
 * Supplies a DiscountsDataSource built by DiscountsModule.provideLocalDataSource from a
 * DiscountManager. get() pulls the manager from its provider and passes it through the static
 * proxy, which callers already holding both objects can also use.
 */
package com.solranex.shared.data.discounts;

import com.solranex.model.DiscountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDiscountLocalSourceFactory implements Factory<DiscountsDataSource> {
  private final DiscountsModule module;

  private final Provider<DiscountManager> managerProvider;

  public ProvideDiscountLocalSourceFactory(DiscountsModule module,
      Provider<DiscountManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public DiscountsDataSource get() {
    // Each call resolves the manager and runs the module method again, so this class itself caches
    // nothing.
    return proxyProvideDiscountLocalSource(module, managerProvider.get());
  }

  public static ProvideDiscountLocalSourceFactory create(DiscountsModule module,
      Provider<DiscountManager> managerProvider) {
    return new ProvideDiscountLocalSourceFactory(module, managerProvider);
  }

  public static DiscountsDataSource proxyProvideDiscountLocalSource(DiscountsModule instance,
      DiscountManager manager) {
    // A null from the module fails here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLocalDataSource(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
