/*
 * Fills a NoticeTypeDialogFragment's dialog and notice settings fields through Dagger's
 * MembersInjector contract. injectMembers pulls one value from each stored provider and hands it
 * to the matching static setter, which assigns the field directly.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.NoticeSettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NoticeTypeDialogFragmentMembersInjector implements MembersInjector<NoticeTypeDialogFragment> {
    private final Provider<DialogVO> dialogVOProvider;
    private final Provider<NoticeSettingsVO> noticeSettingsVOProvider;

    public NoticeTypeDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider,
                                                   Provider<NoticeSettingsVO> noticeSettingsVOProvider) {
        this.dialogVOProvider = dialogVOProvider;
        this.noticeSettingsVOProvider = noticeSettingsVOProvider;
    }

    @Override
    public void injectMembers(NoticeTypeDialogFragment instance) {
        // Each provider is asked once per call. Whether it returns a fresh object or a shared one
        // depends on how it is bound.
        injectDialog(instance, dialogVOProvider.get());
        injectNoticeSettings(instance, noticeSettingsVOProvider.get());
    }

    @InjectedFieldSignature("com.solranex.view.fragment.dialog.NoticeTypeDialogFragment.dialogVO")
    public static void injectDialog(NoticeTypeDialogFragment instance, DialogVO dialogVO) {
        instance.dialogVO = dialogVO;
    }

    @InjectedFieldSignature("com.solranex.view.fragment.dialog.NoticeTypeDialogFragment.noticeSettingsVO")
    public static void injectNoticeSettings(NoticeTypeDialogFragment instance, NoticeSettingsVO noticeSettingsVO) {
        // Writes the field directly, so the field cannot be private in the fragment. A null
        // argument is stored without a check.
        instance.noticeSettingsVO = noticeSettingsVO;
    }
}
