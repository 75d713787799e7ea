/*
 * Fills a RateUsDialogFragment's dialogVO and settingsVO fields under Dagger's MembersInjector
 * contract. The constructor keeps a provider for each field, and injectMembers draws one value
 * from each provider and passes it to the matching static setter.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RateUsDialogFragmentMembersInjector implements MembersInjector<RateUsDialogFragment> {
    private final Provider<DialogVO> dialogVOProvider;
    /**
     * Supplies the fragment's SettingsVO. get is called once per injectMembers call, so how many
     * instances exist depends on the provider's binding.
     */
    private final Provider<SettingsVO> settingsVOProvider;

    public RateUsDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider,
                                               Provider<SettingsVO> settingsVOProvider) {
        this.dialogVOProvider = dialogVOProvider;
        this.settingsVOProvider = settingsVOProvider;
    }

    @Override
    public void injectMembers(RateUsDialogFragment instance) {
        injectDialog(instance, dialogVOProvider.get());
        injectSettings(instance, settingsVOProvider.get());
    }

    @InjectedFieldSignature("com.solranex.view.fragment.dialog.RateUsDialogFragment.dialogVO")
    public static void injectDialog(RateUsDialogFragment instance, DialogVO dialogVO) {
        instance.dialogVO = dialogVO;
    }

    @InjectedFieldSignature("com.solranex.view.fragment.dialog.RateUsDialogFragment.settingsVO")
    public static void injectSettings(RateUsDialogFragment instance, SettingsVO settingsVO) {
        instance.settingsVO = settingsVO;
    }
}
