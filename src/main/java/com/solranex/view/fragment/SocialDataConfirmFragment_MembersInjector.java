/*
 * Sets the analytics helper and AuthVO fields of a SocialDataConfirmFragment. On each
 * injectMembers call, both providers are asked once, in field order, and each result is assigned
 * by its own static method. Because those methods are static and unchecked, any caller holding a
 * value can set the field directly, null included.
 */
package com.solranex.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/** Sets the @Inject fields of SocialDataConfirmFragment, which only its own package can reach. */
public final class SocialDataConfirmFragment_MembersInjector implements MembersInjector<SocialDataConfirmFragment> {
  private final Provider<com.solranex.shared.analytics.AnalyticsHelper> analyticsHelperProvider;

  private final Provider<com.solranex.viewmodel.viewObject.AuthVO> authVOProvider;

  public SocialDataConfirmFragment_MembersInjector(Provider<com.solranex.shared.analytics.AnalyticsHelper> analyticsHelperProvider, Provider<com.solranex.viewmodel.viewObject.AuthVO> authVOProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.authVOProvider = authVOProvider;
  }

  /**
   * Each call yields a separate injector that only holds the two providers; a null provider
   * surfaces at injection, not here.
   */
  public static MembersInjector<SocialDataConfirmFragment> create(Provider<com.solranex.shared.analytics.AnalyticsHelper> analyticsHelperProvider, Provider<com.solranex.viewmodel.viewObject.AuthVO> authVOProvider) {
    return new SocialDataConfirmFragment_MembersInjector(analyticsHelperProvider, authVOProvider);
  }

  @Override
  public void injectMembers(SocialDataConfirmFragment instance) {
    // authVO is assigned only after the analytics helper, so an exception from the first provider
    // leaves it unchanged. A null instance throws once the first value has been fetched.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectAuthVO(instance, authVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.SocialDataConfirmFragment.analyticsHelper")
  public static void injectAnalyticsHelper(SocialDataConfirmFragment instance, com.solranex.shared.analytics.AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.SocialDataConfirmFragment.authVO")
  public static void injectAuthVO(SocialDataConfirmFragment instance, com.solranex.viewmodel.viewObject.AuthVO authVO) {
    instance.authVO = authVO;
  }
}
