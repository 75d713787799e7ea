/*
 * Fills a LoginFragment's two injected fields, the analytics helper and the AuthVO. injectMembers
 * calls get() on each provider once per call and passes the result to a static method that assigns
 * the field. Those methods also serve callers that already hold the value.
 */
package com.solranex.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/** Sets the @Inject fields of LoginFragment, which only its own package can reach. */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<com.solranex.shared.analytics.AnalyticsHelper> analyticsHelperProvider;

  private final Provider<com.solranex.viewmodel.viewObject.AuthVO> authVOProvider;

  public LoginFragment_MembersInjector(Provider<com.solranex.shared.analytics.AnalyticsHelper> analyticsHelperProvider, Provider<com.solranex.viewmodel.viewObject.AuthVO> authVOProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.authVOProvider = authVOProvider;
  }

  /**
   * Each call returns a new injector over the same two providers; neither is checked for null
   * until injectMembers runs.
   */
  public static MembersInjector<LoginFragment> create(Provider<com.solranex.shared.analytics.AnalyticsHelper> analyticsHelperProvider, Provider<com.solranex.viewmodel.viewObject.AuthVO> authVOProvider) {
    return new LoginFragment_MembersInjector(analyticsHelperProvider, authVOProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The analytics helper is set before authVO, so if analyticsHelperProvider.get() throws,
    // authVO is left as it was. A null instance throws at the first assignment.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectAuthVO(instance, authVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.LoginFragment.analyticsHelper")
  public static void injectAnalyticsHelper(LoginFragment instance, com.solranex.shared.analytics.AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.LoginFragment.authVO")
  public static void injectAuthVO(LoginFragment instance, com.solranex.viewmodel.viewObject.AuthVO authVO) {
    instance.authVO = authVO;
  }
}
