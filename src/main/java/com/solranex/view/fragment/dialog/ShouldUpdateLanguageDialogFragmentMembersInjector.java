/*
 * Sets the legacySettingsViewObject field of a ShouldUpdateLanguageDialogFragment to a SettingsVO
 * taken from the Provider given at construction.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.SettingsVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ShouldUpdateLanguageDialogFragmentMembersInjector implements MembersInjector<ShouldUpdateLanguageDialogFragment> {
  /**
   * Asked for a value once per injectMembers call.
   */
  private final Provider<SettingsVO> settingsViewObjectProvider;

  public ShouldUpdateLanguageDialogFragmentMembersInjector(
      Provider<SettingsVO> settingsViewObjectProvider) {
    this.settingsViewObjectProvider = settingsViewObjectProvider;
  }

  @Override
  public void injectMembers(ShouldUpdateLanguageDialogFragment instance) {
    // The method is named injectSettingsVO, but the field it fills is legacySettingsViewObject.
    injectSettingsVO(instance, settingsViewObjectProvider.get());
  }

  /**
   * The annotation must name legacySettingsViewObject exactly. The field must not be private,
   * because it is assigned directly.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.ShouldUpdateLanguageDialogFragment.legacySettingsViewObject")
  public static void injectSettingsVO(ShouldUpdateLanguageDialogFragment instance,
      SettingsVO settingsViewObject) {
    instance.legacySettingsViewObject = settingsViewObject;
  }
}
