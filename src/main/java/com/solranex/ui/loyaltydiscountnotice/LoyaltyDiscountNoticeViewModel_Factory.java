/*
 * Builds LoyaltyDiscountNoticeViewModel objects from five dependencies. The constructor keeps one
 * Provider per dependency. get() resolves each provider and passes the results to newInstance,
 * which calls the view model constructor. create() is a static alternative to the constructor, and
 * newInstance serves callers that already hold the dependency objects rather than providers. The
 * five final provider references are the only state, so one factory can be asked for any number of
 * view models.
 */
package com.solranex.ui.loyaltydiscountnotice;

import com.solranex.domain.loyaltydiscounts.LoadLoyaltyDiscountNoticeUseCase;
import com.solranex.domain.loyaltydiscounts.SetLoyaltyDiscountNoticeShownUseCase;
import com.solranex.model.Synchronization;
import com.solranex.shared.domain.books.GetBookDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() call returns a new view model, because newInstance always invokes the constructor.
 * Whether those view models share any dependency depends on how each provider is bound.
 */
public final class LoyaltyDiscountNoticeViewModel_Factory implements Factory<LoyaltyDiscountNoticeViewModel> {
  private final Provider<GetBookDetailsUseCase> getBookDetailsUseCaseProvider;

  /**
   * Typed for LoadLoyaltyDiscountNoticeUseCase; its value becomes the second view model
   * constructor argument.
   */
  private final Provider<LoadLoyaltyDiscountNoticeUseCase> getLoyaltyDiscountNoticeUseCaseProvider;

  private final Provider<SetLoyaltyDiscountNoticeShownUseCase> setLoyaltyDiscountNoticeShownUseCaseProvider;

  /**
   * Supplies the CoroutineScope handed to the view model as its fourth argument.
   */
  private final Provider<CoroutineScope> defaultScopeProvider;

  private final Provider<Synchronization> legacySynchronizationProvider;

  public LoyaltyDiscountNoticeViewModel_Factory(
      Provider<GetBookDetailsUseCase> getBookDetailsUseCaseProvider,
      Provider<LoadLoyaltyDiscountNoticeUseCase> getLoyaltyDiscountNoticeUseCaseProvider,
      Provider<SetLoyaltyDiscountNoticeShownUseCase> setLoyaltyDiscountNoticeShownUseCaseProvider,
      Provider<CoroutineScope> defaultScopeProvider, Provider<Synchronization> legacySynchronizationProvider) {
    // Providers are stored, not resolved, so no dependency is created until get() runs.
    this.getBookDetailsUseCaseProvider = getBookDetailsUseCaseProvider;
    this.getLoyaltyDiscountNoticeUseCaseProvider = getLoyaltyDiscountNoticeUseCaseProvider;
    this.setLoyaltyDiscountNoticeShownUseCaseProvider = setLoyaltyDiscountNoticeShownUseCaseProvider;
    this.defaultScopeProvider = defaultScopeProvider;
    this.legacySynchronizationProvider = legacySynchronizationProvider;
  }

  @Override
  public LoyaltyDiscountNoticeViewModel get() {
    // Resolves the providers left to right in constructor order, one get() per dependency on every
    // call. If a provider throws, the later ones are not asked and no view model is built.
    return newInstance(getBookDetailsUseCaseProvider.get(), getLoyaltyDiscountNoticeUseCaseProvider.get(), setLoyaltyDiscountNoticeShownUseCaseProvider.get(), defaultScopeProvider.get(), legacySynchronizationProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter list; keep the two in step when
   * adding or reordering a dependency.
   */
  public static LoyaltyDiscountNoticeViewModel_Factory create(
      Provider<GetBookDetailsUseCase> getBookDetailsUseCaseProvider,
      Provider<LoadLoyaltyDiscountNoticeUseCase> getLoyaltyDiscountNoticeUseCaseProvider,
      Provider<SetLoyaltyDiscountNoticeShownUseCase> setLoyaltyDiscountNoticeShownUseCaseProvider,
      Provider<CoroutineScope> defaultScopeProvider, Provider<Synchronization> legacySynchronizationProvider) {
    return new LoyaltyDiscountNoticeViewModel_Factory(getBookDetailsUseCaseProvider, getLoyaltyDiscountNoticeUseCaseProvider, setLoyaltyDiscountNoticeShownUseCaseProvider, defaultScopeProvider, legacySynchronizationProvider);
  }

  /**
   * get() feeds this method positionally, so its parameter order must match both the view model
   * constructor and the order in which get() resolves the providers.
   */
  public static LoyaltyDiscountNoticeViewModel newInstance(
      GetBookDetailsUseCase getBookDetailsUseCase,
      LoadLoyaltyDiscountNoticeUseCase getLoyaltyDiscountNoticeUseCase,
      SetLoyaltyDiscountNoticeShownUseCase setLoyaltyDiscountNoticeShownUseCase, CoroutineScope defaultScope,
      Synchronization legacySynchronization) {
    return new LoyaltyDiscountNoticeViewModel(getBookDetailsUseCase, getLoyaltyDiscountNoticeUseCase, setLoyaltyDiscountNoticeShownUseCase, defaultScope, legacySynchronization);
  }
}
