/*
 * Fills a NoLoginErrorFragment's viewModelFactory and analyticsHelper fields. injectMembers
 * resolves the two providers in turn and hands each value to a public static setter. Each setter
 * assigns its field directly, so the fields must be visible to this package.
 */
package com.solranex.ui.nologinerror;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NoLoginError_MembersInjector implements MembersInjector<NoLoginErrorFragment> {
  @Override
  public void injectMembers(NoLoginErrorFragment instance) {
    // The view model factory is set first; if resolving it throws, analyticsHelper is never
    // assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers is called.
   */
  public NoLoginError_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @InjectedFieldSignature("com.solranex.ui.nologinerror.NoLoginErrorFragment.viewModelFactory")
  public static void injectViewModelFactory(NoLoginErrorFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Can be called on its own to set just the analytics helper, leaving viewModelFactory as it was.
   */
  @InjectedFieldSignature("com.solranex.ui.nologinerror.NoLoginErrorFragment.analyticsHelper")
  public static void injectAnalyticsHelper(NoLoginErrorFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
