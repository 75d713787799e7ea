/*
 * Fills four fields of a NewBookComplaintFragment: analyticsHelper, androidInjector,
 * viewModelFactory and imageUtils. injectMembers takes one value from each stored provider and
 * passes it to the matching static setter in that order. Each setter is public and static, so the
 * same assignment can be made without this class's providers. The viewModelFactory field is also
 * written by NewComplaintViewModelInjector, so whichever of the two runs last decides its value.
 */
package com.solranex.ui.booknewcomplaint;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.util.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewComplaintFragmentMembersInjector implements MembersInjector<NewBookComplaintFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * The injector is typed to Object. The Dagger Android library uses this form to dispatch
   * injection to any class it has an injector factory for.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageUtilsProvider;

  public NewComplaintFragmentMembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageUtilsProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  @Override
  public void injectMembers(NewBookComplaintFragment instance) {
    // The fields are set one after another. If a provider throws partway, the fields before it
    // already hold new values and the rest keep their old ones.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectResourceProvider(instance, imageUtilsProvider.get());
  }

  @InjectedFieldSignature("com.solranex.ui.booknewcomplaint.NewBookComplaintFragment.analyticsHelper")
  public static void injectAnalyticsHelper(NewBookComplaintFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.solranex.ui.booknewcomplaint.NewBookComplaintFragment.androidInjector")
  public static void injectAndroidInjector(NewBookComplaintFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  @InjectedFieldSignature("com.solranex.ui.booknewcomplaint.NewBookComplaintFragment.viewModelFactory")
  public static void injectViewModelFactory(NewBookComplaintFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the ImageLoader into imageUtils, the field named in the annotation, under the setter
   * name injectResourceProvider.
   */
  @InjectedFieldSignature("com.solranex.ui.booknewcomplaint.NewBookComplaintFragment.imageUtils")
  public static void injectResourceProvider(NewBookComplaintFragment instance,
      ImageLoader imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
