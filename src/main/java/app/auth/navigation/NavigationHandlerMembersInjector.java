/*
 * Dagger members injector for NavigationHandler: the constructor keeps nine Providers, and
 * injectMembers draws one value from each and assigns it to the matching field through the static
 * inject methods. Each static method can also be called alone to write its single field. The
 * direct assignments need those fields to be visible within this package.
 */
package app.auth.navigation;

import com.solranex.ActionRelay;
import com.solranex.config.Config;
import com.solranex.model.NetworkStateProvider;
import com.solranex.util.NetworkUtils;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.SearchVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.WalletVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NavigationHandlerMembersInjector implements MembersInjector<NavigationHandler> {
  @Override
  public void injectMembers(NavigationHandler instance) {
    // Fields are set in this fixed order, settings first and router last. Each provider's get runs
    // once per call, so whether a value is shared or new depends on that provider.
    injectSettings(instance, settings.get());
    injectSearch(instance, search.get());
    injectWallet(instance, wallet.get());
    injectAuth(instance, auth.get());
    injectDrawer(instance, drawer.get());
    injectViewModelFactory(instance, helper.get());
    injectConfig(instance, config.get());
    injectNetworkState(instance, networkState.get());
    injectRouter(instance, router.get());
  }

  private final Provider<SettingsVO> settings;

  private final Provider<SearchVO> search;

  private final Provider<WalletVO> wallet;

  private final Provider<AuthVO> auth;

  private final Provider<DrawerVO> drawer;

  /**
   * The NetworkUtils provider is kept as helper and ends up in NavigationHandler's
   * viewModelFactory field.
   */
  private final Provider<NetworkUtils> helper;

  private final Provider<Config> config;

  private final Provider<NetworkStateProvider> networkState;

  /**
   * The ActionRelay provider is stored as router and written to the field of the same name.
   */
  private final Provider<ActionRelay> router;

  /**
   * Only stores the providers; no value is created until injectMembers calls get.
   */
  public NavigationHandlerMembersInjector(Provider<SettingsVO> settings, Provider<SearchVO> search,
      Provider<WalletVO> wallet, Provider<AuthVO> auth, Provider<DrawerVO> drawer,
      Provider<NetworkUtils> helper, Provider<Config> config,
      Provider<NetworkStateProvider> networkState, Provider<ActionRelay> router) {
    this.settings = settings;
    this.search = search;
    this.wallet = wallet;
    this.auth = auth;
    this.drawer = drawer;
    this.helper = helper;
    this.config = config;
    this.networkState = networkState;
    this.router = router;
  }

  @InjectedFieldSignature("navigation.NavigationHandler.settingsVm")
  public static void injectSettings(NavigationHandler instance, SettingsVO settingsVm) {
    instance.settingsVm = settingsVm;
  }

  @InjectedFieldSignature("navigation.NavigationHandler.searchVm")
  public static void injectSearch(NavigationHandler instance, SearchVO searchVm) {
    instance.searchVm = searchVm;
  }

  @InjectedFieldSignature("navigation.NavigationHandler.walletVm")
  public static void injectWallet(NavigationHandler instance, WalletVO walletVm) {
    instance.walletVm = walletVm;
  }

  @InjectedFieldSignature("navigation.NavigationHandler.authVm")
  public static void injectAuth(NavigationHandler instance, AuthVO authVm) {
    instance.authVm = authVm;
  }

  @InjectedFieldSignature("navigation.NavigationHandler.drawerVm")
  public static void injectDrawer(NavigationHandler instance, DrawerVO drawerVm) {
    instance.drawerVm = drawerVm;
  }

  /**
   * The only inject method whose parameter name differs from the field it writes: the NetworkUtils
   * value lands in viewModelFactory.
   */
  @InjectedFieldSignature("navigation.NavigationHandler.viewModelFactory")
  public static void injectViewModelFactory(NavigationHandler instance, NetworkUtils helper) {
    instance.viewModelFactory = helper;
  }

  @InjectedFieldSignature("navigation.NavigationHandler.config")
  public static void injectConfig(NavigationHandler instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("navigation.NavigationHandler.networkStateProvider")
  public static void injectNetworkState(NavigationHandler instance,
      NetworkStateProvider networkStateProvider) {
    instance.networkStateProvider = networkStateProvider;
  }

  @InjectedFieldSignature("navigation.NavigationHandler.router")
  public static void injectRouter(NavigationHandler instance, ActionRelay router) {
    instance.router = router;
  }
}
