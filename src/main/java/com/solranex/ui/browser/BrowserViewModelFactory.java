/*
 * Dagger factory for BrowserViewModel that holds six providers: a PurchaseBookUseCase, a
 * LoadAudioPurchaseUseCase, a LoadRentedBooksUseCase, NetworkUtils, an AuthVO and a
 * CoroutineScope. The constructor and create() only store them, and none is called until get().
 * get() then takes one value from each, in constructor order, and hands them to newInstance(),
 * which only calls the BrowserViewModel constructor. Every get() returns a new view model, and any
 * sharing of its inputs comes from how the providers are bound.
 */
package com.solranex.ui.browser;

import com.solranex.domain.audio.audiopurchases.LoadAudioPurchaseUseCase;
import com.solranex.domain.bookpurchases.PurchaseBookUseCase;
import com.solranex.domain.rent.LoadRentedBooksUseCase;
import com.solranex.util.NetworkUtils;
import com.solranex.viewmodel.viewObject.AuthVO;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BrowserViewModelFactory implements Factory<BrowserViewModel> {
  /**
   * Supplies the PurchaseBookUseCase that becomes the view model's first constructor argument.
   */
  private final Provider<PurchaseBookUseCase> loadPurchaseUseCaseProvider;

  private final Provider<LoadAudioPurchaseUseCase> loadAudioPurchaseUseCaseProvider;

  private final Provider<LoadRentedBooksUseCase> loadRentedBooksUseCaseProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Supplies the AuthVO passed fifth, just before the scope.
   */
  private final Provider<AuthVO> authenticationViewObjectProvider;

  /**
   * Supplies the CoroutineScope handed to the view model last; this factory does not launch or
   * cancel work on it.
   */
  private final Provider<CoroutineScope> defaultScopeProvider;

  public BrowserViewModelFactory(Provider<PurchaseBookUseCase> loadPurchaseUseCaseProvider,
      Provider<LoadAudioPurchaseUseCase> loadAudioPurchaseUseCaseProvider,
      Provider<LoadRentedBooksUseCase> loadRentedBooksUseCaseProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<AuthVO> authenticationViewObjectProvider, Provider<CoroutineScope> defaultScopeProvider) {
    this.loadPurchaseUseCaseProvider = loadPurchaseUseCaseProvider;
    this.loadAudioPurchaseUseCaseProvider = loadAudioPurchaseUseCaseProvider;
    this.loadRentedBooksUseCaseProvider = loadRentedBooksUseCaseProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authenticationViewObjectProvider = authenticationViewObjectProvider;
    this.defaultScopeProvider = defaultScopeProvider;
  }

  /**
   * Static entry point that only stores the providers, so building the factory resolves no
   * dependency.
   */
  public static BrowserViewModelFactory create(
      Provider<PurchaseBookUseCase> loadPurchaseUseCaseProvider,
      Provider<LoadAudioPurchaseUseCase> loadAudioPurchaseUseCaseProvider,
      Provider<LoadRentedBooksUseCase> loadRentedBooksUseCaseProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<AuthVO> authenticationViewObjectProvider, Provider<CoroutineScope> defaultScopeProvider) {
    return new BrowserViewModelFactory(loadPurchaseUseCaseProvider, loadAudioPurchaseUseCaseProvider, loadRentedBooksUseCaseProvider, networkUtilsProvider, authenticationViewObjectProvider, defaultScopeProvider);
  }

  /**
   * Parameter order is positional and must match the BrowserViewModel constructor. NetworkUtils is
   * the fourth argument and the CoroutineScope scope is the last.
   */
  public static BrowserViewModel newInstance(PurchaseBookUseCase loadPurchaseUseCase,
      LoadAudioPurchaseUseCase loadAudioPurchaseUseCase, LoadRentedBooksUseCase loadRentedBooksUseCase, NetworkUtils networkUtils,
      AuthVO authenticationViewObject, CoroutineScope defaultScope) {
    return new BrowserViewModel(loadPurchaseUseCase, loadAudioPurchaseUseCase, loadRentedBooksUseCase, networkUtils, authenticationViewObject, defaultScope);
  }

  @Override
  public BrowserViewModel get() {
    // Java evaluates these provider calls left to right in argument order; if a later provider
    // throws, no view model is built and the values already fetched are dropped.
    return newInstance(loadPurchaseUseCaseProvider.get(), loadAudioPurchaseUseCaseProvider.get(), loadRentedBooksUseCaseProvider.get(), networkUtilsProvider.get(), authenticationViewObjectProvider.get(), defaultScopeProvider.get());
  }
}
