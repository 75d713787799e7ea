/*
 * Injects a NoticeTypeDialogFragment's noticeSettingsVO and dialogVO fields from the two providers
 * passed in at construction, either together through injectMembers or one at a time through the
 * static setters, which take the value from the caller instead of a provider.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.NoticeSettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NoticeTypeDialogFragment_MembersInjector implements MembersInjector<NoticeTypeDialogFragment> {
  @Override
  public void injectMembers(NoticeTypeDialogFragment instance) {
    // noticeSettingsVO is written before dialogVO, and both providers are asked again on every
    // call.
    injectNoticeSettingsVO(instance, noticeSettingsVOProvider.get());
    injectDialogVO(instance, dialogVOProvider.get());
  }

  /**
   * The annotation records which fragment field is set; the assignment needs that field to be
   * reachable from this package.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.NoticeTypeDialogFragment.noticeSettingsVO")
  public static void injectNoticeSettingsVO(NoticeTypeDialogFragment instance,
      NoticeSettingsVO noticeSettingsVO) {
    instance.noticeSettingsVO = noticeSettingsVO;
  }

  /**
   * Sets only dialogVO and leaves noticeSettingsVO alone.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.NoticeTypeDialogFragment.dialogVO")
  public static void injectDialogVO(NoticeTypeDialogFragment instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }

  private final Provider<NoticeSettingsVO> noticeSettingsVOProvider;

  private final Provider<DialogVO> dialogVOProvider;

  public NoticeTypeDialogFragment_MembersInjector(
      Provider<NoticeSettingsVO> noticeSettingsVOProvider, Provider<DialogVO> dialogVOProvider) {
    this.noticeSettingsVOProvider = noticeSettingsVOProvider;
    this.dialogVOProvider = dialogVOProvider;
  }
}
