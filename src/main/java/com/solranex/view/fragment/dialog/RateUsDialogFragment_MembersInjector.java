/*
 * Injects a RateUsDialogFragment's dialogVO and settingsVO from the providers given at
 * construction, either together via injectMembers or separately via the static setters, which take
 * caller-supplied values.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RateUsDialogFragment_MembersInjector implements MembersInjector<RateUsDialogFragment> {
  @Override
  public void injectMembers(RateUsDialogFragment instance) {
    // dialogVO comes first and settingsVO second, each from a fresh provider get() on this call.
    injectDialogVO(instance, dialogVOProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.RateUsDialogFragment.dialogVO")
  public static void injectDialogVO(RateUsDialogFragment instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }

  /**
   * Writes only settingsVO; dialogVO keeps its current value.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.RateUsDialogFragment.settingsVO")
  public static void injectSettingsVO(RateUsDialogFragment instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }

  private final Provider<DialogVO> dialogVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  public RateUsDialogFragment_MembersInjector(Provider<DialogVO> dialogVOProvider,
      Provider<SettingsVO> settingsVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
    this.settingsVOProvider = settingsVOProvider;
  }
}
