package com.solranex.domain.loyaltydiscounts;

import com.solranex.data.features.loyaltydiscountnotices.LoyaltyDiscountNoticesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds SetLoyaltyDiscountNoticeShownUseCase. Unlike the load and observe variants it takes no
 * mapper, only the notices repository and a scope.
 */
public final class LoyaltyNoticesScopeFactory implements Factory<SetLoyaltyDiscountNoticeShownUseCase> {
  private final Provider<LoyaltyDiscountNoticesRepository> noticesProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public LoyaltyNoticesScopeFactory(
      Provider<LoyaltyDiscountNoticesRepository> noticesProvider, Provider<CoroutineDispatcher> scopeProvider) {
    this.noticesProvider = noticesProvider;
    this.scopeProvider = scopeProvider;
  }

  public static LoyaltyNoticesScopeFactory create(
      Provider<LoyaltyDiscountNoticesRepository> noticesProvider, Provider<CoroutineDispatcher> scopeProvider) {
    return new LoyaltyNoticesScopeFactory(noticesProvider, scopeProvider);
  }

  public static SetLoyaltyDiscountNoticeShownUseCase newInstance(
      LoyaltyDiscountNoticesRepository notices, CoroutineDispatcher scope) {
    return new SetLoyaltyDiscountNoticeShownUseCase(notices, scope);
  }

  @Override
  public SetLoyaltyDiscountNoticeShownUseCase get() {
    // A new use case per call, built from freshly resolved providers.
    return newInstance(noticesProvider.get(), scopeProvider.get());
  }
}
