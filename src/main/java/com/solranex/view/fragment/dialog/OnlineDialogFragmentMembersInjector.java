/*
 * Gives an OnlineDialogFragment its dialogVO. injectMembers asks the stored provider for one value
 * and the static injectDialog assigns it, so an existing fragment is filled after it is
 * constructed.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OnlineDialogFragmentMembersInjector implements MembersInjector<OnlineDialogFragment> {
    private final Provider<DialogVO> dialogVOProvider;

    public OnlineDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider) {
        this.dialogVOProvider = dialogVOProvider;
    }

    @Override
    public void injectMembers(OnlineDialogFragment instance) {
        injectDialog(instance, dialogVOProvider.get());
    }

    /**
     * The annotation names the fragment field this method writes. That field must not be private,
     * since this class assigns it.
     */
    @InjectedFieldSignature("com.solranex.view.fragment.dialog.OnlineDialogFragment.dialogVO")
    public static void injectDialog(OnlineDialogFragment instance, DialogVO dialogVO) {
        instance.dialogVO = dialogVO;
    }
}
