/*
 * Assembles the discounts repository, typed as DiscountsDataSource, by passing two
 * DiscountsDataSource instances and a PreferenceStorage to
 * DiscountsModule.provideDiscountsRepository. get() resolves all three providers and forwards them
 * to the static proxy, which null-checks the module's result. Because both sources share one type,
 * their roles come only from the position each provider was given in create or the constructor.
 */
package com.solranex.shared.data.discounts;

import com.solranex.shared.data.prefs.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDiscountRepositoryFactory implements Factory<DiscountsDataSource> {
  private final DiscountsModule module;

  /**
   * Its value reaches the module as the firstSource argument; swapping it with
   * secondSourceProvider swaps the sources' roles without any type error.
   */
  private final Provider<DiscountsDataSource> firstSourceProvider;

  private final Provider<DiscountsDataSource> secondSourceProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public ProvideDiscountRepositoryFactory(DiscountsModule module,
      Provider<DiscountsDataSource> firstSourceProvider,
      Provider<DiscountsDataSource> secondSourceProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.module = module;
    this.firstSourceProvider = firstSourceProvider;
    this.secondSourceProvider = secondSourceProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public DiscountsDataSource get() {
    // Java evaluates arguments left to right, so the first source is resolved before the second
    // and before the preference storage.
    return proxyProvideDiscountRepository(module, firstSourceProvider.get(), secondSourceProvider.get(), preferenceStorageProvider.get());
  }

  public static ProvideDiscountRepositoryFactory create(DiscountsModule module,
      Provider<DiscountsDataSource> firstSourceProvider,
      Provider<DiscountsDataSource> secondSourceProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new ProvideDiscountRepositoryFactory(module, firstSourceProvider, secondSourceProvider, preferenceStorageProvider);
  }

  public static DiscountsDataSource proxyProvideDiscountRepository(DiscountsModule instance,
      DiscountsDataSource firstSource, DiscountsDataSource secondSource,
      PreferenceStorage preferenceStorage) {
    return Preconditions.checkNotNull(instance.provideDiscountsRepository(firstSource, secondSource, preferenceStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
