/*
 * Supplies ObserveLoyaltyDiscountNoticeUseCase objects to Dagger, using the same three
 * dependencies as the load use case in this package: the notices repository, the notice mapper and
 * a CoroutineDispatcher. The providers are stored at construction and resolved only in get, which
 * hands the three values to newInstance and from there to the constructor.
 */
package com.solranex.domain.loyaltydiscounts;

import com.solranex.data.features.loyaltydiscountnotices.LoyaltyDiscountNoticesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.mapper.LoyaltyDiscountNoticeMapper;

public final class ObserveLoyaltyDiscountNoticeUseCase_Factory implements Factory<ObserveLoyaltyDiscountNoticeUseCase> {
  private final Provider<LoyaltyDiscountNoticesRepository> noticesRepositoryProvider;

  private final Provider<LoyaltyDiscountNoticeMapper> noticesMapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ObserveLoyaltyDiscountNoticeUseCase_Factory(
      Provider<LoyaltyDiscountNoticesRepository> noticesRepositoryProvider,
      Provider<LoyaltyDiscountNoticeMapper> noticesMapperProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.noticesRepositoryProvider = noticesRepositoryProvider;
    this.noticesMapperProvider = noticesMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static ObserveLoyaltyDiscountNoticeUseCase_Factory create(
      Provider<LoyaltyDiscountNoticesRepository> noticesRepositoryProvider,
      Provider<LoyaltyDiscountNoticeMapper> noticesMapperProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ObserveLoyaltyDiscountNoticeUseCase_Factory(noticesRepositoryProvider, noticesMapperProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case straight from already resolved values, bypassing the providers; the
   * parameter order must match the constructor.
   */
  public static ObserveLoyaltyDiscountNoticeUseCase newInstance(LoyaltyDiscountNoticesRepository noticesRepository,
      LoyaltyDiscountNoticeMapper noticesMapper, CoroutineDispatcher ioDispatcher) {
    return new ObserveLoyaltyDiscountNoticeUseCase(noticesRepository, noticesMapper, ioDispatcher);
  }

  @Override
  public ObserveLoyaltyDiscountNoticeUseCase get() {
    // Returns a new use case on each call and queries the providers in repository, mapper,
    // dispatcher order.
    return newInstance(noticesRepositoryProvider.get(), noticesMapperProvider.get(), ioDispatcherProvider.get());
  }
}
