/*
 * Offers static setters that each write one dependency, an ActionRelay or a
 * ViewModelProvider.Factory, directly into a ContentsDialogFragment field with no checks.
 */
package com.solranex.ui.bookcontents;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ContentsFragmentMembersInjector implements MembersInjector<ContentsDialogFragment> {
  @Override
  public void injectMembers(ContentsDialogFragment instance) {}

  /**
   * The annotation string names the target field, so renaming legacyNavigation means changing this
   * string as well.
   */
  @InjectedFieldSignature("com.solranex.ui.bookcontents.ContentsDialogFragment.legacyNavigation")
  public static void injectNavigator(
      ContentsDialogFragment instance, ActionRelay navigator) {
    instance.legacyNavigation = navigator;
  }

  @InjectedFieldSignature("com.solranex.ui.bookcontents.ContentsDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(
      ContentsDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
