/*
 * Sets a PublishingDialogFragment's dialogVO from a stored Dagger provider. injectMembers takes
 * one value and hands it to the static injectDialog, which assigns the field.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PublishingDialogFragmentMembersInjector implements MembersInjector<PublishingDialogFragment> {
    private final Provider<DialogVO> dialogVOProvider;

    public PublishingDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider) {
        this.dialogVOProvider = dialogVOProvider;
    }

    @Override
    public void injectMembers(PublishingDialogFragment instance) {
        // Calling injectMembers again replaces the field with whatever the provider returns next.
        injectDialog(instance, dialogVOProvider.get());
    }

    @InjectedFieldSignature("com.solranex.view.fragment.dialog.PublishingDialogFragment.dialogVO")
    public static void injectDialog(PublishingDialogFragment instance, DialogVO dialogVO) {
        instance.dialogVO = dialogVO;
    }
}
