/*
 * Sets the four fields that BrowserPurchaseFragment marks with @Inject. injectMembers fetches one
 * value from each provider stored by the constructor and passes it to the static setter for that
 * field, which assigns it directly. Each setter can also be used alone, and its
 * @InjectedFieldSignature names the field it writes.
 */
package com.solranex.view.browser;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.viewmodel.viewObject.BrowserVO;
import com.solranex.viewmodel.viewObject.PurchaseVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BrowserPurchaseFragmentMembersInjector implements MembersInjector<BrowserPurchaseFragment> {
  private final Provider<BrowserVO> browserVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<PurchaseVO> purchaseVOProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BrowserPurchaseFragmentMembersInjector(Provider<BrowserVO> browserVOProvider,
      Provider<SettingsVO> settingsVOProvider, Provider<PurchaseVO> purchaseVOProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.browserVOProvider = browserVOProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.purchaseVOProvider = purchaseVOProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BrowserPurchaseFragment instance) {
    // The order is browserVO, settingsVO, purchaseVO, then viewModelFactory. The fragment reads
    // all four from onCreateView and onResume onward, so whichever route injects it must finish
    // before those run.
    injectBrowserVO(instance, browserVOProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
    injectPurchaseVO(instance, purchaseVOProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.browser.BrowserPurchaseFragment.browserVO")
  public static void injectBrowserVO(BrowserPurchaseFragment instance, BrowserVO browserVO) {
    instance.browserVO = browserVO;
  }

  @InjectedFieldSignature("com.solranex.view.browser.BrowserPurchaseFragment.settingsVO")
  public static void injectSettingsVO(BrowserPurchaseFragment instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }

  @InjectedFieldSignature("com.solranex.view.browser.BrowserPurchaseFragment.purchaseVO")
  public static void injectPurchaseVO(BrowserPurchaseFragment instance, PurchaseVO purchaseVO) {
    instance.purchaseVO = purchaseVO;
  }

  @InjectedFieldSignature("com.solranex.view.browser.BrowserPurchaseFragment.viewModelFactory")
  public static void injectViewModelFactory(BrowserPurchaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The factory is only stored here, and the fragment builds its view model from it in
    // onCreateView.
    instance.viewModelFactory = viewModelFactory;
  }
}
