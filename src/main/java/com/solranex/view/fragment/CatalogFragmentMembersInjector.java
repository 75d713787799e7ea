/*
 * Injects the four dependencies of a CatalogFragment: a ViewModelProvider.Factory, searchVO,
 * drawerVO and analyticsHelper. The constructor keeps one provider per field, and injectMembers
 * reads them in that order and passes each value to a static setter. Each setter is a single
 * assignment into the fragment's package-visible field and can be called by itself.
 */
package com.solranex.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.SearchVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CatalogFragmentMembersInjector implements MembersInjector<CatalogFragment> {
  /**
   * The factory is held through a provider like the other fields. The fragment therefore receives
   * whatever Factory the binding yields at injection time, not one fixed when this injector was
   * built.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<SearchVO> searchVOProvider;
  private final Provider<DrawerVO> drawerVOProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CatalogFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SearchVO> searchVOProvider, Provider<DrawerVO> drawerVOProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.searchVOProvider = searchVOProvider;
    this.drawerVOProvider = drawerVOProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public void injectMembers(CatalogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSearchVO(instance, searchVOProvider.get());
    injectDrawerVO(instance, drawerVOProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Only stores the factory. Building any view model with it is left to the fragment.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.CatalogFragment.viewModelFactory")
  public static void injectViewModelFactory(CatalogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * FiltersFragment receives a searchVO field as well. Whether both fragments get the same object
   * depends on the binding, not on this class.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.CatalogFragment.searchVO")
  public static void injectSearchVO(CatalogFragment instance, SearchVO searchVO) {
    instance.searchVO = searchVO;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.CatalogFragment.drawerVO")
  public static void injectDrawerVO(CatalogFragment instance, DrawerVO drawerVO) {
    instance.drawerVO = drawerVO;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.CatalogFragment.analyticsHelper")
  public static void injectAnalyticsHelper(CatalogFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
