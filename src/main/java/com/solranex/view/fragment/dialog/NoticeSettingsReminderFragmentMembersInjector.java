/*
 * Injects a NoticeSettingsReminderFragment from two Providers kept since construction.
 * injectMembers fetches a DialogVO and then a SettingsVO, and passes each to a static setter that
 * assigns the fragment field directly.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets dialogVO and settingsVO on a NoticeSettingsReminderFragment.
 */
public final class NoticeSettingsReminderFragmentMembersInjector implements MembersInjector<NoticeSettingsReminderFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  /**
   * Its values are stored in the fragment's settingsVO field, even though this Provider's name
   * differs from that field's name.
   */
  private final Provider<SettingsVO> settingsVO4Provider;

  public NoticeSettingsReminderFragmentMembersInjector(Provider<DialogVO> dialogVOProvider,
      Provider<SettingsVO> settingsVO4Provider) {
    this.dialogVOProvider = dialogVOProvider;
    this.settingsVO4Provider = settingsVO4Provider;
  }

  @Override
  public void injectMembers(NoticeSettingsReminderFragment instance) {
    // The calls run in sequence, so if the DialogVO get() throws, the SettingsVO is never fetched
    // or set.
    injectDialogVO(instance, dialogVOProvider.get());
    injectSettingsVO(instance, settingsVO4Provider.get());
  }

  /**
   * Both fields are assigned directly, so both must be visible from this package. The static
   * setters can also be called without Providers.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.NoticeSettingsReminderFragment.dialogVO")
  public static void injectDialogVO(NoticeSettingsReminderFragment instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }

  /**
   * The signature names the field, settingsVO, and must follow any rename of it.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.NoticeSettingsReminderFragment.settingsVO")
  public static void injectSettingsVO(NoticeSettingsReminderFragment instance,
      SettingsVO settingsVO4) {
    // The value is stored unchecked, null included.
    instance.settingsVO = settingsVO4;
  }
}
