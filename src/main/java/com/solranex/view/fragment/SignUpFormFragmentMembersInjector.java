/*
 * Injects an analytics helper, an auth view object and an AppDataProvider into a
 * SignUpFormFragment through Dagger's MembersInjector, with one stored provider and one static
 * field setter per dependency.
 */
package com.solranex.view.fragment;

import com.solranex.AppDataProvider;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AuthVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class SignUpFormFragmentMembersInjector implements MembersInjector<SignUpFormFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;
  private final Provider<AuthVO> authVOProvider;
  /**
   * Supplies the value that injectHelper writes into the fragment's countryProvider field.
   */
  private final Provider<AppDataProvider> helperProvider;

  public SignUpFormFragmentMembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AuthVO> authVOProvider, Provider<AppDataProvider> helperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.authVOProvider = authVOProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(SignUpFormFragment instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectAuthVO(instance, authVOProvider.get());
    injectHelper(instance, helperProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.SignUpFormFragment.analyticsHelper")
  public static void injectAnalyticsHelper(SignUpFormFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.SignUpFormFragment.authVO")
  public static void injectAuthVO(SignUpFormFragment instance, AuthVO authVO) {
    instance.authVO = authVO;
  }

  /**
   * The InjectedFieldSignature ties this method to the countryProvider field, so the setter's name
   * and the field's name differ; renaming the field means updating both the signature string and
   * the assignment.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.SignUpFormFragment.countryProvider")
  public static void injectHelper(SignUpFormFragment instance, AppDataProvider countryProvider) {
    instance.countryProvider = countryProvider;
  }
}
