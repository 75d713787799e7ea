/*
 * Fills LibrarySQL's settingsVO field after construction, either from the stored provider through
 * injectMembers or directly through the static injectSettingsVO, which LibrarySQL_Factory also
 * calls.
 */
package com.solranex.model.db;

import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LibrarySQL_MembersInjector implements MembersInjector<LibrarySQL> {
  private final Provider<SettingsVO> settingsVOProvider;

  public LibrarySQL_MembersInjector(Provider<SettingsVO> settingsVOProvider) {
    this.settingsVOProvider = settingsVOProvider;
  }

  public static MembersInjector<LibrarySQL> create(Provider<SettingsVO> settingsVOProvider) {
    return new LibrarySQL_MembersInjector(settingsVOProvider);
  }

  public void injectMembers(LibrarySQL instance) {
    // Asks the provider for a SettingsVO on each call, so the binding decides whether injections
    // share one instance or get a new one.
    injectSettingsVO(instance, settingsVOProvider.get());
  }

  @InjectedFieldSignature("com.solranex.model.db.LibrarySQL.settingsVO")
  public static void injectSettingsVO(LibrarySQL instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }
}
