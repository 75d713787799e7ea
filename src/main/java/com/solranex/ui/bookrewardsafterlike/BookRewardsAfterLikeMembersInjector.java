/*
 * Dagger members injector for BookRewardsAfterLikeFragment that sets four fields: an
 * AnalyticsHelper, a Config, an ActionRelay and a ViewModelProvider.Factory. injectMembers draws
 * one value from each provider in a fixed order and passes it to the matching static setter, which
 * assigns the fragment's field directly. The setters keep no state and can be called on their own
 * with any instance.
 */
package com.solranex.ui.bookrewardsafterlike;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;
import com.solranex.config.Config;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class BookRewardsAfterLikeMembersInjector implements MembersInjector<BookRewardsAfterLikeFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;
  private final Provider<Config> configProvider;
  /**
   * Supplies the ActionRelay that ends up in the fragment's legacyNavigator field; the provider
   * and its setter use a different name than the field.
   */
  private final Provider<ActionRelay> sessionManagerProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BookRewardsAfterLikeMembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Config> configProvider, Provider<ActionRelay> sessionManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.configProvider = configProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BookRewardsAfterLikeFragment instance) {
    // The four providers are read in this order; if one throws, fields set by the earlier calls
    // keep their new values and the later ones are left as they were.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectConfig(instance, configProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeFragment.analyticsHelper")
  public static void injectAnalyticsHelper(BookRewardsAfterLikeFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeFragment.config")
  public static void injectConfig(BookRewardsAfterLikeFragment instance, Config config) {
    instance.config = config;
  }

  /**
   * Although the method is named injectSessionManager, it writes legacyNavigator, the field
   * recorded in the signature string.
   */
  @InjectedFieldSignature("com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeFragment.legacyNavigator")
  public static void injectSessionManager(BookRewardsAfterLikeFragment instance,
      ActionRelay sessionManager) {
    instance.legacyNavigator = sessionManager;
  }

  @InjectedFieldSignature("com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeFragment.viewModelFactory")
  public static void injectViewModelFactory(BookRewardsAfterLikeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
