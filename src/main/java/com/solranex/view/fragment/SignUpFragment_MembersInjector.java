/*
 * Sets a SignUpFragment's analytics helper and AuthVO. injectMembers pulls one value from each
 * stored provider and passes it to the static method for that field, which simply assigns it.
 * Those static methods also let a caller that already has the value skip the providers.
 */
package com.solranex.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/** Sets the @Inject fields of SignUpFragment, which only its own package can reach. */
public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<com.solranex.shared.analytics.AnalyticsHelper> analyticsHelperProvider;

  private final Provider<com.solranex.viewmodel.viewObject.AuthVO> authVOProvider;

  public SignUpFragment_MembersInjector(Provider<com.solranex.shared.analytics.AnalyticsHelper> analyticsHelperProvider, Provider<com.solranex.viewmodel.viewObject.AuthVO> authVOProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.authVOProvider = authVOProvider;
  }

  /**
   * Builds a new injector on every call; the providers are kept as given, with no null checks.
   */
  public static MembersInjector<SignUpFragment> create(Provider<com.solranex.shared.analytics.AnalyticsHelper> analyticsHelperProvider, Provider<com.solranex.viewmodel.viewObject.AuthVO> authVOProvider) {
    return new SignUpFragment_MembersInjector(analyticsHelperProvider, authVOProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // The analytics helper comes first, so a failing analyticsHelperProvider.get() leaves authVO
    // unchanged. A null instance throws on the first assignment.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectAuthVO(instance, authVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.SignUpFragment.analyticsHelper")
  public static void injectAnalyticsHelper(SignUpFragment instance, com.solranex.shared.analytics.AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.SignUpFragment.authVO")
  public static void injectAuthVO(SignUpFragment instance, com.solranex.viewmodel.viewObject.AuthVO authVO) {
    instance.authVO = authVO;
  }
}
