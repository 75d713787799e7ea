package com.solranex.ui.browser;

import com.solranex.domain.audio.audiopurchases.LoadAudioPurchaseUseCase;
import com.solranex.domain.bookpurchases.PurchaseBookUseCase;
import com.solranex.domain.rent.LoadRentedBooksUseCase;
import com.solranex.util.NetworkUtils;
import com.solranex.viewmodel.viewObject.AuthVO;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds six providers and resolves all of them on every get(), so each call yields a new
 * BrowserViewModel.
 */
public final class BrowserViewModelFactory implements Factory<BrowserViewModel> {
  private final Provider<PurchaseBookUseCase> bookPurchasesProvider;

  private final Provider<LoadAudioPurchaseUseCase> audioPurchasesProvider;

  private final Provider<LoadRentedBooksUseCase> rentProvider;

  private final Provider<NetworkUtils> dispatchersProvider;

  private final Provider<AuthVO> authProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public BrowserViewModelFactory(Provider<PurchaseBookUseCase> bookPurchasesProvider,
      Provider<LoadAudioPurchaseUseCase> audioPurchasesProvider,
      Provider<LoadRentedBooksUseCase> rentProvider, Provider<NetworkUtils> dispatchersProvider,
      Provider<AuthVO> authProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.bookPurchasesProvider = bookPurchasesProvider;
    this.audioPurchasesProvider = audioPurchasesProvider;
    this.rentProvider = rentProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.authProvider = authProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static BrowserViewModelFactory create(
      Provider<PurchaseBookUseCase> bookPurchasesProvider,
      Provider<LoadAudioPurchaseUseCase> audioPurchasesProvider,
      Provider<LoadRentedBooksUseCase> rentProvider, Provider<NetworkUtils> dispatchersProvider,
      Provider<AuthVO> authProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new BrowserViewModelFactory(bookPurchasesProvider, audioPurchasesProvider, rentProvider, dispatchersProvider, authProvider, coroutineScopeProvider);
  }

  /**
   * Parameter order is positional and must match the BrowserViewModel constructor. NetworkUtils is
   * the fourth argument and the CoroutineScope scope is the last.
   */
  public static BrowserViewModel newInstance(PurchaseBookUseCase bookPurchases,
      LoadAudioPurchaseUseCase audioPurchases, LoadRentedBooksUseCase rent, NetworkUtils dispatchers,
      AuthVO auth, CoroutineScope coroutineScope) {
    return new BrowserViewModel(bookPurchases, audioPurchases, rent, dispatchers, auth, coroutineScope);
  }

  @Override
  public BrowserViewModel get() {
    // Arguments are evaluated left to right, so the purchase provider is queried first and the
    // scope provider last. If one provider throws, the rest are not queried.
    return newInstance(bookPurchasesProvider.get(), audioPurchasesProvider.get(), rentProvider.get(), dispatchersProvider.get(), authProvider.get(), coroutineScopeProvider.get());
  }
}
