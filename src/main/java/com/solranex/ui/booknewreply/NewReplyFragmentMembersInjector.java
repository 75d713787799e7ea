/*
 * Fills the analyticsHelper and viewModelFactory fields of a NewReplyFragment from two providers
 * fixed at construction. injectMembers resolves both on every call and hands them to public static
 * setters, which can also set either field alone.
 */
package com.solranex.ui.booknewreply;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewReplyFragmentMembersInjector implements MembersInjector<NewReplyFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewReplyFragmentMembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(NewReplyFragment instance) {
    // The analytics helper goes in before the factory, so a failure in the second provider leaves
    // only analyticsHelper updated.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solranex.ui.booknewreply.NewReplyFragment.analyticsHelper")
  public static void injectAnalyticsHelper(NewReplyFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.solranex.ui.booknewreply.NewReplyFragment.viewModelFactory")
  public static void injectViewModelFactory(NewReplyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write, so the field must not be private; a repeat call replaces the
    // earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
