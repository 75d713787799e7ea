/*
 * Dagger members injector that fills the two injectable fields of BookRewardersDialogFragment once
 * the fragment exists. injectMembers takes one value from each provider and hands it to a static
 * setter that writes the field directly, so the fields must be non-private and reachable from this
 * package.
 */
package com.solranex.ui.bookrewarders;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class BookRewardersDialogMembersInjector implements MembersInjector<BookRewardersDialogFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BookRewardersDialogMembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BookRewardersDialogFragment instance) {
    // The providers are asked again on every injectMembers call, so whether two fragments share
    // one AnalyticsHelper depends on the provider's binding, not on this class.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solranex.ui.bookrewarders.BookRewardersDialogFragment.analyticsHelper")
  public static void injectAnalyticsHelper(BookRewardersDialogFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Static and stateless, so it can be called without an injector instance; it performs no null
   * check on the factory it stores.
   */
  @InjectedFieldSignature("com.solranex.ui.bookrewarders.BookRewardersDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(BookRewardersDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
