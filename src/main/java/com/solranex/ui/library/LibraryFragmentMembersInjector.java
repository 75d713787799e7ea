/*
 * Dagger members injector for LibraryFragment that sets four fields from providers: config,
 * legacyNavigator, searchVO and viewModelFactory. injectMembers fetches one value per provider in
 * that order and routes each to a static setter that writes the field directly. The setters keep
 * no state of their own and can be used without an injector instance.
 */
package com.solranex.ui.library;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;
import com.solranex.config.Config;
import com.solranex.viewmodel.viewObject.SearchVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class LibraryFragmentMembersInjector implements MembersInjector<LibraryFragment> {
  private final Provider<Config> configProvider;
  /**
   * Supplies the ActionRelay that injectSessionManager stores in legacyNavigator.
   */
  private final Provider<ActionRelay> sessionManagerProvider;
  private final Provider<SearchVO> searchProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LibraryFragmentMembersInjector(Provider<Config> configProvider, Provider<ActionRelay> sessionManagerProvider, Provider<SearchVO> searchProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.configProvider = configProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.searchProvider = searchProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(LibraryFragment instance) {
    // The order is fixed, with Config first and the view-model factory last; a provider that
    // throws stops the calls after it.
    injectConfig(instance, configProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSearch(instance, searchProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solranex.ui.library.LibraryFragment.config")
  public static void injectConfig(LibraryFragment instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.solranex.ui.library.LibraryFragment.legacyNavigator")
  public static void injectSessionManager(LibraryFragment instance, ActionRelay sessionManager) {
    instance.legacyNavigator = sessionManager;
  }

  /**
   * Assigns searchVO, the field recorded in the signature string.
   */
  @InjectedFieldSignature("com.solranex.ui.library.LibraryFragment.searchVO")
  public static void injectSearch(LibraryFragment instance, SearchVO search) {
    instance.searchVO = search;
  }

  @InjectedFieldSignature("com.solranex.ui.library.LibraryFragment.viewModelFactory")
  public static void injectViewModelFactory(LibraryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
