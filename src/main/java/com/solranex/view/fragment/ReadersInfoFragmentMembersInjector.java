/*
 * Injects a drawer view object and a readers info view object into a ReadersInfoFragment through
 * Dagger's MembersInjector; unlike the other injectors in this package, it sets no analytics
 * helper.
 */
package com.solranex.view.fragment;

import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.ReadersInfoVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ReadersInfoFragmentMembersInjector implements MembersInjector<ReadersInfoFragment> {
  private final Provider<DrawerVO> drawerVOProvider;
  private final Provider<ReadersInfoVO> readersInfoVOProvider;

  public ReadersInfoFragmentMembersInjector(Provider<DrawerVO> drawerVOProvider,
      Provider<ReadersInfoVO> readersInfoVOProvider) {
    this.drawerVOProvider = drawerVOProvider;
    this.readersInfoVOProvider = readersInfoVOProvider;
  }

  @Override
  public void injectMembers(ReadersInfoFragment instance) {
    // The drawer field is written before the readers info field, each from its own get() on its
    // provider, and a null from either provider is stored as is.
    injectDrawerVO(instance, drawerVOProvider.get());
    injectReadersInfoVO(instance, readersInfoVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.ReadersInfoFragment.drawerVO")
  public static void injectDrawerVO(ReadersInfoFragment instance, DrawerVO drawerVO) {
    instance.drawerVO = drawerVO;
  }

  @InjectedFieldSignature("com.solranex.view.fragment.ReadersInfoFragment.readersInfoVO")
  public static void injectReadersInfoVO(ReadersInfoFragment instance,
      ReadersInfoVO readersInfoVO) {
    instance.readersInfoVO = readersInfoVO;
  }
}
