/*
 * Fills an OnlyForSignedDialogFragment's dialogVO and analyticsHelper fields from two providers
 * held since construction; injectMembers sets both, and each static setter writes a single field
 * with a value the caller passes.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OnlyForSignedDialogFragment_MembersInjector implements MembersInjector<OnlyForSignedDialogFragment> {
  @Override
  public void injectMembers(OnlyForSignedDialogFragment instance) {
    // dialogVO is assigned before analyticsHelper, each from its own provider get() made on this
    // call.
    injectDialogVO(instance, dialogVOProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Direct assignment, so dialogVO must remain accessible from this package.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.OnlyForSignedDialogFragment.dialogVO")
  public static void injectDialogVO(OnlyForSignedDialogFragment instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }

  /**
   * Writes only analyticsHelper; dialogVO is not touched.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.OnlyForSignedDialogFragment.analyticsHelper")
  public static void injectAnalyticsHelper(OnlyForSignedDialogFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  private final Provider<DialogVO> dialogVOProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public OnlyForSignedDialogFragment_MembersInjector(Provider<DialogVO> dialogVOProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.dialogVOProvider = dialogVOProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }
}
