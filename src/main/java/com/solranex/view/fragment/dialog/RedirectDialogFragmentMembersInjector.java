/*
 * Fills a RedirectDialogFragment's dialogVO and analyticsHelper fields through Dagger's
 * MembersInjector contract. injectMembers takes one value from each stored provider and passes it
 * to a public static setter, which writes the field on the given fragment.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RedirectDialogFragmentMembersInjector implements MembersInjector<RedirectDialogFragment> {
    private final Provider<DialogVO> dialogVOProvider;
    private final Provider<AnalyticsHelper> analyticsHelperProvider;

    public RedirectDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider,
                                                 Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.dialogVOProvider = dialogVOProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public void injectMembers(RedirectDialogFragment instance) {
        injectDialog(instance, dialogVOProvider.get());
        // If this provider's get throws, the exception propagates and the dialogVO assigned just
        // before stays set.
        injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    }

    @InjectedFieldSignature("com.solranex.view.fragment.dialog.RedirectDialogFragment.dialogVO")
    public static void injectDialog(RedirectDialogFragment instance, DialogVO dialogVO) {
        instance.dialogVO = dialogVO;
    }

    @InjectedFieldSignature("com.solranex.view.fragment.dialog.RedirectDialogFragment.analyticsHelper")
    public static void injectAnalyticsHelper(RedirectDialogFragment instance, AnalyticsHelper analyticsHelper) {
        // Stores the value as given, with no null check, replacing any earlier helper.
        instance.analyticsHelper = analyticsHelper;
    }
}
