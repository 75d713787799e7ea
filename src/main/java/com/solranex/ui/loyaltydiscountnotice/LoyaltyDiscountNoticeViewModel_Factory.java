package com.solranex.ui.loyaltydiscountnotice;

import com.solranex.domain.loyaltydiscounts.LoadLoyaltyDiscountNoticeUseCase;
import com.solranex.domain.loyaltydiscounts.SetLoyaltyDiscountNoticeShownUseCase;
import com.solranex.model.Synchronization;
import com.solranex.shared.domain.books.GetBookDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds LoyaltyDiscountNoticeViewModel from five providers. No dependency is resolved until get()
 * runs.
 */
public final class LoyaltyDiscountNoticeViewModel_Factory implements Factory<LoyaltyDiscountNoticeViewModel> {
  private final Provider<GetBookDetailsUseCase> getBookDetailsUseCaseProvider;

  /**
   * This provider supplies LoadLoyaltyDiscountNoticeUseCase, and the next one supplies
   * SetLoyaltyDiscountNoticeShownUseCase. Go by the types, not the field names.
   */
  private final Provider<LoadLoyaltyDiscountNoticeUseCase> loyaltyDiscountRepositoryProvider;

  private final Provider<SetLoyaltyDiscountNoticeShownUseCase> loyaltyDiscountUseCaseProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Synchronization> synchronizationProvider;

  public LoyaltyDiscountNoticeViewModel_Factory(
      Provider<GetBookDetailsUseCase> getBookDetailsUseCaseProvider,
      Provider<LoadLoyaltyDiscountNoticeUseCase> loyaltyDiscountRepositoryProvider,
      Provider<SetLoyaltyDiscountNoticeShownUseCase> loyaltyDiscountUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Synchronization> synchronizationProvider) {
    this.getBookDetailsUseCaseProvider = getBookDetailsUseCaseProvider;
    this.loyaltyDiscountRepositoryProvider = loyaltyDiscountRepositoryProvider;
    this.loyaltyDiscountUseCaseProvider = loyaltyDiscountUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.synchronizationProvider = synchronizationProvider;
  }

  @Override
  public LoyaltyDiscountNoticeViewModel get() {
    // Resolves all five providers and returns a new view model on every call. The arguments are
    // positional, in the same order as newInstance and the constructor.
    return newInstance(getBookDetailsUseCaseProvider.get(), loyaltyDiscountRepositoryProvider.get(), loyaltyDiscountUseCaseProvider.get(), coroutineScopeProvider.get(), synchronizationProvider.get());
  }

  public static LoyaltyDiscountNoticeViewModel_Factory create(
      Provider<GetBookDetailsUseCase> getBookDetailsUseCaseProvider,
      Provider<LoadLoyaltyDiscountNoticeUseCase> loyaltyDiscountRepositoryProvider,
      Provider<SetLoyaltyDiscountNoticeShownUseCase> loyaltyDiscountUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Synchronization> synchronizationProvider) {
    return new LoyaltyDiscountNoticeViewModel_Factory(getBookDetailsUseCaseProvider, loyaltyDiscountRepositoryProvider, loyaltyDiscountUseCaseProvider, coroutineScopeProvider, synchronizationProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, bypassing the providers.
   */
  public static LoyaltyDiscountNoticeViewModel newInstance(
      GetBookDetailsUseCase getBookDetailsUseCase,
      LoadLoyaltyDiscountNoticeUseCase loyaltyDiscountRepository,
      SetLoyaltyDiscountNoticeShownUseCase loyaltyDiscountUseCase, CoroutineScope coroutineScope,
      Synchronization synchronization) {
    return new LoyaltyDiscountNoticeViewModel(getBookDetailsUseCase, loyaltyDiscountRepository, loyaltyDiscountUseCase, coroutineScope, synchronization);
  }
}
