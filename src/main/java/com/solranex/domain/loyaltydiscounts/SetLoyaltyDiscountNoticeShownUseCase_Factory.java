/*
 * Supplies SetLoyaltyDiscountNoticeShownUseCase objects from two stored providers: the loyalty
 * discount notices repository and a coroutine dispatcher. The constructor and create() only record
 * the providers. get() resolves both and passes them to newInstance(), which alone calls the use
 * case constructor.
 */
package com.solranex.domain.loyaltydiscounts;

import com.solranex.data.features.loyaltydiscountnotices.LoyaltyDiscountNoticesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds SetLoyaltyDiscountNoticeShownUseCase. Unlike the load and observe variants it takes no
 * mapper, only the notices repository and a scope.
 */
public final class SetLoyaltyDiscountNoticeShownUseCase_Factory implements Factory<SetLoyaltyDiscountNoticeShownUseCase> {
  private final Provider<LoyaltyDiscountNoticesRepository> noticesRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SetLoyaltyDiscountNoticeShownUseCase_Factory(
      Provider<LoyaltyDiscountNoticesRepository> noticesRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.noticesRepositoryProvider = noticesRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Static entry point that wraps the two providers in a new factory without resolving either of
   * them.
   */
  public static SetLoyaltyDiscountNoticeShownUseCase_Factory create(
      Provider<LoyaltyDiscountNoticesRepository> noticesRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SetLoyaltyDiscountNoticeShownUseCase_Factory(noticesRepositoryProvider, ioDispatcherProvider);
  }

  public static SetLoyaltyDiscountNoticeShownUseCase newInstance(
      LoyaltyDiscountNoticesRepository noticesRepository, CoroutineDispatcher ioDispatcher) {
    // The repository comes first and the dispatcher second. Both get() and outside callers depend
    // on this order, and because the two types are distinct, a swap is a compile error.
    return new SetLoyaltyDiscountNoticeShownUseCase(noticesRepository, ioDispatcher);
  }

  @Override
  public SetLoyaltyDiscountNoticeShownUseCase get() {
    // A new use case per call, built from freshly resolved providers.
    return newInstance(noticesRepositoryProvider.get(), ioDispatcherProvider.get());
  }
}
