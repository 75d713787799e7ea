package com.solranex.domain.loyaltydiscounts;

import com.solranex.data.features.loyaltydiscountnotices.LoyaltyDiscountNoticesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.mapper.LoyaltyDiscountNoticeMapper;

/**
 * Builds LoadLoyaltyDiscountNoticeUseCase from the notices repository, a notice mapper and a
 * scope.
 */
public final class LoyaltyNoticesDiscountFactory implements Factory<LoadLoyaltyDiscountNoticeUseCase> {
  private final Provider<LoyaltyDiscountNoticesRepository> noticesProvider;

  private final Provider<LoyaltyDiscountNoticeMapper> dependencyProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public LoyaltyNoticesDiscountFactory(
      Provider<LoyaltyDiscountNoticesRepository> noticesProvider,
      Provider<LoyaltyDiscountNoticeMapper> dependencyProvider, Provider<CoroutineDispatcher> scopeProvider) {
    this.noticesProvider = noticesProvider;
    this.dependencyProvider = dependencyProvider;
    this.scopeProvider = scopeProvider;
  }

  public static LoyaltyNoticesDiscountFactory create(
      Provider<LoyaltyDiscountNoticesRepository> noticesProvider,
      Provider<LoyaltyDiscountNoticeMapper> dependencyProvider, Provider<CoroutineDispatcher> scopeProvider) {
    return new LoyaltyNoticesDiscountFactory(noticesProvider, dependencyProvider, scopeProvider);
  }

  /**
   * Argument order is repository, mapper, scope. All three types differ, so a swap fails to
   * compile instead of miswiring.
   */
  public static LoadLoyaltyDiscountNoticeUseCase newInstance(LoyaltyDiscountNoticesRepository notices,
      LoyaltyDiscountNoticeMapper loyaltyDiscountNoticeMapper, CoroutineDispatcher scope) {
    return new LoadLoyaltyDiscountNoticeUseCase(notices, loyaltyDiscountNoticeMapper, scope);
  }

  @Override
  public LoadLoyaltyDiscountNoticeUseCase get() {
    // Resolves all three providers afresh and returns a new use case on every call.
    return newInstance(noticesProvider.get(), dependencyProvider.get(), scopeProvider.get());
  }
}
