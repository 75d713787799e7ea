/*
 * Fills the injectable members of an existing SearchBookDialog through Dagger: first the child
 * Android injector, handled by the DaggerDialogFragment injector helper, then the dialog's own
 * ViewModel factory and analytics helper. The three providers are stored once at construction and
 * queried only when injectMembers runs, so each injection takes whatever the providers return at
 * that moment. The static inject methods assign the dialog's fields directly, so those fields must
 * stay reachable from this package and cannot be made private.
 */
package com.solranex.refactored.presentation.search;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchBookDialog_MembersInjector implements MembersInjector<SearchBookDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> childInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public SearchBookDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  // Static entry point Dagger uses to obtain the injector; it only forwards the three providers to
  // the constructor.
  public static MembersInjector<SearchBookDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new SearchBookDialog_MembersInjector(childInjectorProvider, viewModelFactoryProvider, analyticsHelperProvider);
  }

  // The inherited dialog-fragment member is injected before the dialog's own two fields, so the
  // dialog's fields are set last.
  @Override
  public void injectMembers(SearchBookDialog instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, childInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  // Plain field assignment with no null check, so a null factory leaves the dialog's field null.
  @InjectedFieldSignature("com.solranex.refactored.presentation.search.SearchBookDialog.viewModelFactory")
  public static void injectViewModelFactory(SearchBookDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.solranex.refactored.presentation.search.SearchBookDialog.analyticsHelper")
  public static void injectAnalyticsHelper(SearchBookDialog instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
