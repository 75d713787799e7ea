/*
 * Supplies a NoticeSettingsReminderFragment with its settingsVO and dialogVO fields, drawing each
 * from a provider kept since construction; injectMembers sets both, while each static setter
 * writes just one field with a caller-supplied value.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NoticeSettingsReminderFragment_MembersInjector implements MembersInjector<NoticeSettingsReminderFragment> {
  @Override
  public void injectMembers(NoticeSettingsReminderFragment instance) {
    // settingsVO is written first and dialogVO second, each from its own provider get() made on
    // this call.
    injectSettingsVO(instance, settingsVOProvider.get());
    injectDialogVO(instance, dialogVOProvider.get());
  }

  /**
   * Direct field assignment, so settingsVO must stay visible within the fragment's package.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.NoticeSettingsReminderFragment.settingsVO")
  public static void injectSettingsVO(NoticeSettingsReminderFragment instance,
      SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }

  /**
   * Changes only dialogVO; settingsVO keeps its current value.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.NoticeSettingsReminderFragment.dialogVO")
  public static void injectDialogVO(NoticeSettingsReminderFragment instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<DialogVO> dialogVOProvider;

  public NoticeSettingsReminderFragment_MembersInjector(Provider<SettingsVO> settingsVOProvider,
      Provider<DialogVO> dialogVOProvider) {
    this.settingsVOProvider = settingsVOProvider;
    this.dialogVOProvider = dialogVOProvider;
  }
}
