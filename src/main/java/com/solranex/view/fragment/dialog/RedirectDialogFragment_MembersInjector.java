/*
 * Sets a RedirectDialogFragment's dialogVO and analyticsHelper fields, drawing each from a
 * provider kept since construction when injectMembers runs; the static setters write one field
 * each with a value the caller supplies instead.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.DialogVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RedirectDialogFragment_MembersInjector implements MembersInjector<RedirectDialogFragment> {
  @Override
  public void injectMembers(RedirectDialogFragment instance) {
    // dialogVO is written before analyticsHelper, and both providers are queried again on every
    // call.
    injectDialogVO(instance, dialogVOProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * The annotation names the field written here; the direct assignment requires it to be reachable
   * within this package.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.RedirectDialogFragment.dialogVO")
  public static void injectDialogVO(RedirectDialogFragment instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }

  /**
   * Changes only analyticsHelper and leaves dialogVO as it is.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.RedirectDialogFragment.analyticsHelper")
  public static void injectAnalyticsHelper(RedirectDialogFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  private final Provider<DialogVO> dialogVOProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public RedirectDialogFragment_MembersInjector(Provider<DialogVO> dialogVOProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.dialogVOProvider = dialogVOProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }
}
