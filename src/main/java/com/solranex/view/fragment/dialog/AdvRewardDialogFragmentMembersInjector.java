/*
 * Injects an AdvRewardDialogFragment with two dependencies, a DialogVO into viewModel and a SyncVO
 * into sync. Each value is drawn from its own Provider when injectMembers runs.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.SyncVO;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class AdvRewardDialogFragmentMembersInjector implements MembersInjector<AdvRewardDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;

  /**
   * Source of the value written to the fragment's sync field.
   */
  private final Provider<SyncVO> syncVOProvider;

  public AdvRewardDialogFragmentMembersInjector(Provider<DialogVO> dialogVOProvider,
      Provider<SyncVO> syncVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
    this.syncVOProvider = syncVOProvider;
  }

  @Override
  public void injectMembers(AdvRewardDialogFragment instance) {
    // The DialogVO is set first and the SyncVO second. If the first get() throws, sync is left
    // unset.
    injectDialogVO(instance, dialogVOProvider.get());
    injectSyncVO(instance, syncVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.AdvRewardDialogFragment.viewModel")
  public static void injectDialogVO(AdvRewardDialogFragment instance, DialogVO dialogVO) {
    instance.viewModel = dialogVO;
  }

  /**
   * Writes the sync field directly, so that field must be reachable from this package.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.AdvRewardDialogFragment.sync")
  public static void injectSyncVO(AdvRewardDialogFragment instance, SyncVO syncVO) {
    instance.sync = syncVO;
  }
}
