/*
 * Builds LibrarySQL instances for Dagger. get constructs one from the MainSQLOH provider and then
 * sets its settingsVO field through LibrarySQL_MembersInjector, so that field is filled only after
 * the constructor has run.
 */
package com.solranex.model.db;

import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibrarySQL_Factory implements Factory<LibrarySQL> {
  private final Provider<MainSQLOH> mainSQLOHProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  public LibrarySQL_Factory(
      Provider<MainSQLOH> mainSQLOHProvider, Provider<SettingsVO> settingsVOProvider) {
    this.mainSQLOHProvider = mainSQLOHProvider;
    this.settingsVOProvider = settingsVOProvider;
  }

  public static LibrarySQL_Factory create(
      Provider<MainSQLOH> mainSQLOHProvider, Provider<SettingsVO> settingsVOProvider) {
    return new LibrarySQL_Factory(mainSQLOHProvider, settingsVOProvider);
  }

  /**
   * Does constructor injection only; a LibrarySQL built here has no settingsVO until
   * injectSettingsVO is called on it.
   */
  public static LibrarySQL newInstance(MainSQLOH mainSQLOH) {
    return new LibrarySQL(mainSQLOH);
  }

  @Override
  public LibrarySQL get() {
    LibrarySQL instance = newInstance(mainSQLOHProvider.get());
    LibrarySQL_MembersInjector.injectSettingsVO(instance, settingsVOProvider.get());
    return instance;
  }
}
