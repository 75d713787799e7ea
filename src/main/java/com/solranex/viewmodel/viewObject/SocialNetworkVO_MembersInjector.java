/*
 * Fills the authVO field of a SocialNetworkVO from a provider. The constructor and create only
 * store the provider, and each injectMembers call asks it for an instance. Whether items share one
 * AuthVO therefore depends on how that provider is scoped.
 */
package com.solranex.viewmodel.viewObject;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SocialNetworkVO_MembersInjector implements MembersInjector<SocialNetworkVO> {
  private final Provider<AuthVO> authVOProvider;

  public SocialNetworkVO_MembersInjector(Provider<AuthVO> authVOProvider) {
    this.authVOProvider = authVOProvider;
  }

  public static MembersInjector<SocialNetworkVO> create(Provider<AuthVO> authVOProvider) {
    return new SocialNetworkVO_MembersInjector(authVOProvider);
  }

  @Override
  public void injectMembers(SocialNetworkVO instance) {
    injectAuthVO(instance, authVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.SocialNetworkVO.authVO")
  public static void injectAuthVO(SocialNetworkVO instance, AuthVO authVO) {
    instance.authVO = authVO;
  }
}
