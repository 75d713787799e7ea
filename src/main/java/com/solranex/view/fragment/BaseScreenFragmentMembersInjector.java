/*
 * Dagger members injector for BaseScreenFragment. It holds a provider of SettingsVO; on each
 * injectMembers call it fetches a value from that provider and stores it in the fragment's
 * settingsVO field through the static injectSettingsVO helper.
 */
package com.solranex.view.fragment;

import com.solranex.viewmodel.viewObject.SettingsVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseScreenFragmentMembersInjector implements MembersInjector<BaseScreenFragment> {
  @Override
  public void injectMembers(BaseScreenFragment instance) {
    injectSettingsVO(instance, settingsVOProvider.get());
  }

  private final Provider<SettingsVO> settingsVOProvider;

  public BaseScreenFragmentMembersInjector(Provider<SettingsVO> settingsVOProvider) {
    this.settingsVOProvider = settingsVOProvider;
  }

  // Static, so the field can be set on any instance without going through a provider.
  @InjectedFieldSignature("com.solranex.view.fragment.BaseScreenFragment.settingsVO")
  public static void injectSettingsVO(BaseScreenFragment instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }
}
