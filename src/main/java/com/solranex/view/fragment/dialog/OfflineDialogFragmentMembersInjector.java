/*
 * Sets an OfflineDialogFragment's dialogVO field from a stored Dagger provider. injectMembers
 * takes one value per call and passes it to the static injectDialog, which can also be called on
 * its own with a ready value.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OfflineDialogFragmentMembersInjector implements MembersInjector<OfflineDialogFragment> {
    private final Provider<DialogVO> dialogVOProvider;

    public OfflineDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider) {
        this.dialogVOProvider = dialogVOProvider;
    }

    @Override
    public void injectMembers(OfflineDialogFragment instance) {
        injectDialog(instance, dialogVOProvider.get());
    }

    @InjectedFieldSignature("com.solranex.view.fragment.dialog.OfflineDialogFragment.dialogVO")
    public static void injectDialog(OfflineDialogFragment instance, DialogVO dialogVO) {
        // The field is assigned with no null check.
        instance.dialogVO = dialogVO;
    }
}
