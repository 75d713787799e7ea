package com.solranex.domain.loyaltydiscounts;

import com.solranex.data.features.loyaltydiscountnotices.LoyaltyDiscountNoticesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.i0_2;

/**
 * Builds SetLoyaltyDiscountNoticeShownUseCase. Unlike the load and observe variants it takes no
 * mapper, only the notices repository and a scope.
 */
public final class LoyaltyNoticesScopeFactory implements Factory<SetLoyaltyDiscountNoticeShownUseCase> {
  private final Provider<LoyaltyDiscountNoticesRepository> noticesProvider;

  private final Provider<i0_2> scopeProvider;

  public LoyaltyNoticesScopeFactory(
      Provider<LoyaltyDiscountNoticesRepository> noticesProvider, Provider<i0_2> scopeProvider) {
    this.noticesProvider = noticesProvider;
    this.scopeProvider = scopeProvider;
  }

  public static LoyaltyNoticesScopeFactory create(
      Provider<LoyaltyDiscountNoticesRepository> noticesProvider, Provider<i0_2> scopeProvider) {
    return new LoyaltyNoticesScopeFactory(noticesProvider, scopeProvider);
  }

  public static SetLoyaltyDiscountNoticeShownUseCase newInstance(
      LoyaltyDiscountNoticesRepository notices, i0_2 scope) {
    return new SetLoyaltyDiscountNoticeShownUseCase(notices, scope);
  }

  @Override
  public SetLoyaltyDiscountNoticeShownUseCase get() {
    // A new use case per call, built from freshly resolved providers.
    return newInstance(noticesProvider.get(), scopeProvider.get());
  }
}
