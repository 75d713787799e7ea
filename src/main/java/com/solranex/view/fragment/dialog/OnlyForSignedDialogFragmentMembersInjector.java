/*
 * Fills an OnlyForSignedDialogFragment's dialogVO and analyticsHelper fields under Dagger's
 * MembersInjector contract. The constructor stores one provider per field, and each injectMembers
 * call takes a value from each and routes it through a static setter that assigns the field
 * directly. The setters are public and static, so a caller holding ready values can fill a
 * fragment without the providers.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OnlyForSignedDialogFragmentMembersInjector implements MembersInjector<OnlyForSignedDialogFragment> {
    private final Provider<DialogVO> dialogVOProvider;
    private final Provider<AnalyticsHelper> analyticsHelperProvider;

    public OnlyForSignedDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider,
                                                      Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.dialogVOProvider = dialogVOProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public void injectMembers(OnlyForSignedDialogFragment instance) {
        injectDialog(instance, dialogVOProvider.get());
        // Runs after the dialog is set, though neither setter reads the other field.
        injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    }

    @InjectedFieldSignature("com.solranex.view.fragment.dialog.OnlyForSignedDialogFragment.dialogVO")
    public static void injectDialog(OnlyForSignedDialogFragment instance, DialogVO dialogVO) {
        instance.dialogVO = dialogVO;
    }

    @InjectedFieldSignature("com.solranex.view.fragment.dialog.OnlyForSignedDialogFragment.analyticsHelper")
    public static void injectAnalyticsHelper(OnlyForSignedDialogFragment instance,
                                             AnalyticsHelper analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }
}
