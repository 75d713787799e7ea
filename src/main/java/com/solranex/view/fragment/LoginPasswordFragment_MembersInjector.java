/*
 * Fills three injected fields of a LoginPasswordFragment: the analytics helper, an AppDataProvider
 * and the AuthVO. Each injectMembers call draws one value from each provider, in that order, and
 * passes it to the static method that assigns the matching field. The static methods can be used
 * directly when the value is already known, since each is a plain assignment with no checks.
 */
package com.solranex.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/** Sets the @Inject fields of LoginPasswordFragment, which only its own package can reach. */
public final class LoginPasswordFragment_MembersInjector implements MembersInjector<LoginPasswordFragment> {
  private final Provider<com.solranex.shared.analytics.AnalyticsHelper> analyticsHelperProvider;

  /**
   * The provider's type is AppDataProvider, and it fills the field named countryCodeSource.
   */
  private final Provider<com.solranex.AppDataProvider> countryCodeSourceProvider;

  private final Provider<com.solranex.viewmodel.viewObject.AuthVO> authVOProvider;

  public LoginPasswordFragment_MembersInjector(Provider<com.solranex.shared.analytics.AnalyticsHelper> analyticsHelperProvider, Provider<com.solranex.AppDataProvider> countryCodeSourceProvider, Provider<com.solranex.viewmodel.viewObject.AuthVO> authVOProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.countryCodeSourceProvider = countryCodeSourceProvider;
    this.authVOProvider = authVOProvider;
  }

  /**
   * Returns a fresh injector on each call; the providers are stored without null checks, so a null
   * one fails only on injection.
   */
  public static MembersInjector<LoginPasswordFragment> create(Provider<com.solranex.shared.analytics.AnalyticsHelper> analyticsHelperProvider, Provider<com.solranex.AppDataProvider> countryCodeSourceProvider, Provider<com.solranex.viewmodel.viewObject.AuthVO> authVOProvider) {
    return new LoginPasswordFragment_MembersInjector(analyticsHelperProvider, countryCodeSourceProvider, authVOProvider);
  }

  @Override
  public void injectMembers(LoginPasswordFragment instance) {
    // If any get() throws, the fields set before it keep their values and later ones stay
    // untouched. A null instance fails on the first assignment, after the analytics provider has
    // been asked.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectCountryCodeSource(instance, countryCodeSourceProvider.get());
    injectAuthVO(instance, authVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.LoginPasswordFragment.analyticsHelper")
  public static void injectAnalyticsHelper(LoginPasswordFragment instance, com.solranex.shared.analytics.AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.LoginPasswordFragment.countryCodeSource")
  public static void injectCountryCodeSource(LoginPasswordFragment instance, com.solranex.AppDataProvider countryCodeSource) {
    instance.countryCodeSource = countryCodeSource;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.LoginPasswordFragment.authVO")
  public static void injectAuthVO(LoginPasswordFragment instance, com.solranex.viewmodel.viewObject.AuthVO authVO) {
    instance.authVO = authVO;
  }
}
