/*
 * Fills two fields of AdvRewardDialogFragment, viewModel and sync, from separate DialogVO and
 * SyncVO providers. injectMembers fetches one value from each provider and passes each to its own
 * static setter, which assigns the field directly.
 */
package com.solranex.view.fragment.dialog;

import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.SyncVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AdvRewardDialogFragmentInjector implements MembersInjector<AdvRewardDialogFragment> {
  private final Provider<DialogVO> dialogVOProvider;
  private final Provider<SyncVO> syncVOProvider;

  public AdvRewardDialogFragmentInjector(Provider<DialogVO> dialogVOProvider,
      Provider<SyncVO> syncVOProvider) {
    this.dialogVOProvider = dialogVOProvider;
    this.syncVOProvider = syncVOProvider;
  }

  @Override
  public void injectMembers(AdvRewardDialogFragment instance) {
    // The two setters only assign fields and never read each other's, so the order of these calls
    // does not change the result.
    injectDialogVO(instance, dialogVOProvider.get());
    injectSyncVO(instance, syncVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.view.fragment.dialog.AdvRewardDialogFragment.viewModel")
  public static void injectDialogVO(AdvRewardDialogFragment instance, DialogVO viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The annotation string must name the real field in AdvRewardDialogFragment, here sync, so that
   * it matches the assignment below.
   */
  @InjectedFieldSignature("com.solranex.view.fragment.dialog.AdvRewardDialogFragment.sync")
  public static void injectSyncVO(AdvRewardDialogFragment instance, SyncVO sync) {
    instance.sync = sync;
  }
}
