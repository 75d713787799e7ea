/*
 * Fills six fields of a MainPageFragment: mainPageVO, drawerVO, the ViewModelProvider.Factory,
 * analyticsHelper, an ActionRelay stored as appComponent, and config. The constructor keeps one
 * provider per field. injectMembers fetches one value from each, in that order, and hands each to
 * a static setter that assigns the fragment's package-visible field. The setters match the
 * fragment's @Inject fields one to one, so an added @Inject field needs its own provider,
 * constructor parameter, setter and call here, kept in step.
 */
package com.solranex.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;
import com.solranex.config.Config;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.main_page.MainPageVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class MainPageFragmentMembersInjector implements MembersInjector<MainPageFragment> {
  private final Provider<MainPageVO> mainPageVOProvider;
  private final Provider<DrawerVO> drawerVOProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;
  /**
   * Typed ActionRelay even though the field is named appComponent. The setter writes it to
   * MainPageFragment.appComponent.
   */
  private final Provider<ActionRelay> appComponentProvider;
  private final Provider<Config> configProvider;

  public MainPageFragmentMembersInjector(Provider<MainPageVO> mainPageVOProvider, Provider<DrawerVO> drawerVOProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ActionRelay> appComponentProvider, Provider<Config> configProvider) {
    this.mainPageVOProvider = mainPageVOProvider;
    this.drawerVOProvider = drawerVOProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.appComponentProvider = appComponentProvider;
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(MainPageFragment instance) {
    // Each get() runs on every call, so injecting the same fragment again replaces all six fields
    // with whatever the providers yield at that time.
    injectMainPageVO(instance, mainPageVOProvider.get());
    injectDrawerVO(instance, drawerVOProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectAppComponent(instance, appComponentProvider.get());
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.MainPageFragment.mainPageVO")
  public static void injectMainPageVO(MainPageFragment instance, MainPageVO mainPageVO) {
    instance.mainPageVO = mainPageVO;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.MainPageFragment.drawerVO")
  public static void injectDrawerVO(MainPageFragment instance, DrawerVO drawerVO) {
    instance.drawerVO = drawerVO;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.MainPageFragment.viewModelFactory")
  public static void injectViewModelFactory(MainPageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.MainPageFragment.analyticsHelper")
  public static void injectAnalyticsHelper(MainPageFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Plain assignment. The InjectedFieldSignature string names the field this setter writes.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.MainPageFragment.appComponent")
  public static void injectAppComponent(MainPageFragment instance, ActionRelay appComponent) {
    instance.appComponent = appComponent;
  }

  /**
   * Config is set last, so a provider that fails earlier in injectMembers leaves it unset.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.MainPageFragment.config")
  public static void injectConfig(MainPageFragment instance, Config config) {
    instance.config = config;
  }
}
