/*
 * Supplies RefreshDiscounts objects to Dagger by pulling a DiscountSource and a PreferenceStorage
 * from their providers and handing them to the constructor. The factory keeps no state besides the
 * two providers, and each get() call creates a separate RefreshDiscounts.
 */
package com.solranex.shared.domain.discounts;

import com.solranex.shared.data.prefs.PreferenceStorage;

import dagger.internal.Factory;

import app.discount.DiscountSource;

import javax.inject.Provider;

public final class RefreshDiscounts_Factory implements Factory<RefreshDiscounts> {
  private final Provider<DiscountSource> discountsSourceProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public RefreshDiscounts_Factory(Provider<DiscountSource> discountsSourceProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.discountsSourceProvider = discountsSourceProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  /**
   * The discount source provider is resolved before the preference provider, which sets the order
   * in which any failure from building them appears.
   */
  @Override
  public RefreshDiscounts get() {
    return newInstance(discountsSourceProvider.get(), preferenceStorageProvider.get());
  }

  public static RefreshDiscounts_Factory create(
      Provider<DiscountSource> discountsSourceProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new RefreshDiscounts_Factory(discountsSourceProvider, preferenceStorageProvider);
  }

  /**
   * Takes ready dependencies directly, so it can be used without any providers.
   */
  public static RefreshDiscounts newInstance(DiscountSource discountsSource,
      PreferenceStorage preferenceStorage) {
    return new RefreshDiscounts(discountsSource, preferenceStorage);
  }
}
