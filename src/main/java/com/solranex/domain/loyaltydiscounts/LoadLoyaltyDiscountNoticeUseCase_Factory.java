/*
 * Supplies LoadLoyaltyDiscountNoticeUseCase objects to Dagger from three providers: the notices
 * repository, the notice mapper and a CoroutineDispatcher. The factory holds them without
 * resolving anything. get asks each provider for a value and passes the three to newInstance,
 * which calls the use case constructor in the same repository, mapper, dispatcher order. create
 * and the constructor are interchangeable ways to build the factory itself.
 */
package com.solranex.domain.loyaltydiscounts;

import com.solranex.data.features.loyaltydiscountnotices.LoyaltyDiscountNoticesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.mapper.LoyaltyDiscountNoticeMapper;

public final class LoadLoyaltyDiscountNoticeUseCase_Factory implements Factory<LoadLoyaltyDiscountNoticeUseCase> {
  private final Provider<LoyaltyDiscountNoticesRepository> noticesRepositoryProvider;

  private final Provider<LoyaltyDiscountNoticeMapper> noticesMapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Keeps the providers unresolved, so construction does no work and any failure in a provider
   * surfaces on the first get.
   */
  public LoadLoyaltyDiscountNoticeUseCase_Factory(
      Provider<LoyaltyDiscountNoticesRepository> noticesRepositoryProvider,
      Provider<LoyaltyDiscountNoticeMapper> noticesMapperProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.noticesRepositoryProvider = noticesRepositoryProvider;
    this.noticesMapperProvider = noticesMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static LoadLoyaltyDiscountNoticeUseCase_Factory create(
      Provider<LoyaltyDiscountNoticesRepository> noticesRepositoryProvider,
      Provider<LoyaltyDiscountNoticeMapper> noticesMapperProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadLoyaltyDiscountNoticeUseCase_Factory(noticesRepositoryProvider, noticesMapperProvider, ioDispatcherProvider);
  }

  public static LoadLoyaltyDiscountNoticeUseCase newInstance(LoyaltyDiscountNoticesRepository noticesRepository,
      LoyaltyDiscountNoticeMapper noticesMapper, CoroutineDispatcher ioDispatcher) {
    return new LoadLoyaltyDiscountNoticeUseCase(noticesRepository, noticesMapper, ioDispatcher);
  }

  @Override
  public LoadLoyaltyDiscountNoticeUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved before the mapper and
    // the dispatcher, and a new use case is returned each time.
    return newInstance(noticesRepositoryProvider.get(), noticesMapperProvider.get(), ioDispatcherProvider.get());
  }
}
