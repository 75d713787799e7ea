/*
 * Sets the four injectable fields of a BrowserFragment. injectMembers asks each stored provider
 * for one value and passes it to the static setter for that field, and the setter assigns the
 * field directly. This direct write needs the fields to be reachable from this package. Any setter
 * can also be called alone to set one field.
 */
package com.solranex.view.browser;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;
import com.solranex.viewmodel.viewObject.BrowserVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BrowserFragmentMembersInjector implements MembersInjector<BrowserFragment> {
  private final Provider<BrowserVO> browserVOProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  public BrowserFragmentMembersInjector(Provider<BrowserVO> browserVOProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActionRelay> navigatorProvider, Provider<SettingsVO> settingsVOProvider) {
    this.browserVOProvider = browserVOProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.settingsVOProvider = settingsVOProvider;
  }

  @Override
  public void injectMembers(BrowserFragment instance) {
    // Values are fetched in the order of the constructor arguments, and if a provider throws, the
    // fields after it stay unset.
    injectBrowserVO(instance, browserVOProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.browser.BrowserFragment.browserVO")
  public static void injectBrowserVO(BrowserFragment instance, BrowserVO browserVO) {
    instance.browserVO = browserVO;
  }

  @InjectedFieldSignature("com.solranex.view.browser.BrowserFragment.viewModelFactory")
  public static void injectViewModelFactory(BrowserFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The factory is only stored here and no view model is built from it.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.solranex.view.browser.BrowserFragment.navigator")
  public static void injectNavigator(BrowserFragment instance, ActionRelay navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.solranex.view.browser.BrowserFragment.settingsVO")
  public static void injectSettingsVO(BrowserFragment instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }
}
