package com.solranex.domain.loyaltydiscounts;

import com.solranex.data.features.loyaltydiscountnotices.LoyaltyDiscountNoticesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.mapper.LoyaltyDiscountNoticeMapper;

/**
 * Builds ObserveLoyaltyDiscountNoticeUseCase with the same inputs and order as the load variant:
 * repository, mapper, scope.
 */
public final class LoyaltyNoticesSummaryFactory implements Factory<ObserveLoyaltyDiscountNoticeUseCase> {
  private final Provider<LoyaltyDiscountNoticesRepository> noticesProvider;

  private final Provider<LoyaltyDiscountNoticeMapper> dependencyProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public LoyaltyNoticesSummaryFactory(
      Provider<LoyaltyDiscountNoticesRepository> noticesProvider,
      Provider<LoyaltyDiscountNoticeMapper> dependencyProvider, Provider<CoroutineDispatcher> scopeProvider) {
    this.noticesProvider = noticesProvider;
    this.dependencyProvider = dependencyProvider;
    this.scopeProvider = scopeProvider;
  }

  public static LoyaltyNoticesSummaryFactory create(
      Provider<LoyaltyDiscountNoticesRepository> noticesProvider,
      Provider<LoyaltyDiscountNoticeMapper> dependencyProvider, Provider<CoroutineDispatcher> scopeProvider) {
    return new LoyaltyNoticesSummaryFactory(noticesProvider, dependencyProvider, scopeProvider);
  }

  /**
   * Order must match the use case constructor. The parameter types are distinct, so a misordered
   * call is a compile error, not a silent swap.
   */
  public static ObserveLoyaltyDiscountNoticeUseCase newInstance(LoyaltyDiscountNoticesRepository notices,
      LoyaltyDiscountNoticeMapper loyaltyDiscountNoticeMapper, CoroutineDispatcher scope) {
    return new ObserveLoyaltyDiscountNoticeUseCase(notices, loyaltyDiscountNoticeMapper, scope);
  }

  @Override
  public ObserveLoyaltyDiscountNoticeUseCase get() {
    // Every call queries each provider and returns a new instance; nothing is kept here.
    return newInstance(noticesProvider.get(), dependencyProvider.get(), scopeProvider.get());
  }
}
