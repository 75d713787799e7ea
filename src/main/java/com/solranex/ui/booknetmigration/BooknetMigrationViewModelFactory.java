package com.solranex.ui.booknetmigration;

import android.app.Application;

import com.solranex.config.Config;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.internal.Factory;

import javax.inject.Provider;

import usecase.LoadIsBooknetInstalledUseCase;

import analytics.AnalyticsHelper2;

/**
 * Builds the dialog view model from six dependencies, all resolved from their providers on each
 * get() call.
 */
public final class BooknetMigrationViewModelFactory implements Factory<BooknetMigrationDialogViewModel> {
  private final Provider<Application> application;

  private final Provider<AnalyticsHelper2> migrationRepository;

  private final Provider<Config> config;

  private final Provider<LoadIsBooknetInstalledUseCase> analyticsTracker;

  private final Provider<SettingsVO> settingsVO;

  private final Provider<AuthVO> authVO;

  public BooknetMigrationViewModelFactory(Provider<Application> application,
      Provider<AnalyticsHelper2> migrationRepository, Provider<Config> config,
      Provider<LoadIsBooknetInstalledUseCase> analyticsTracker, Provider<SettingsVO> settingsVO,
      Provider<AuthVO> authVO) {
    this.application = application;
    this.migrationRepository = migrationRepository;
    this.config = config;
    this.analyticsTracker = analyticsTracker;
    this.settingsVO = settingsVO;
    this.authVO = authVO;
  }

  @Override
  public BooknetMigrationDialogViewModel get() {
    // Providers are asked in constructor argument order. An exception from any of them stops
    // construction before a view model exists.
    return newInstance(application.get(), migrationRepository.get(), config.get(), analyticsTracker.get(), settingsVO.get(), authVO.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached here.
   */
  public static BooknetMigrationViewModelFactory create(Provider<Application> application,
      Provider<AnalyticsHelper2> migrationRepository, Provider<Config> config,
      Provider<LoadIsBooknetInstalledUseCase> analyticsTracker, Provider<SettingsVO> settingsVO,
      Provider<AuthVO> authVO) {
    return new BooknetMigrationViewModelFactory(application, migrationRepository, config, analyticsTracker, settingsVO, authVO);
  }

  /**
   * Direct construction path that takes already built dependencies and skips the providers.
   */
  public static BooknetMigrationDialogViewModel newInstance(Application application,
      AnalyticsHelper2 migrationRepository, Config config, LoadIsBooknetInstalledUseCase analyticsTracker,
      SettingsVO settingsVO, AuthVO authVO) {
    return new BooknetMigrationDialogViewModel(application, migrationRepository, config, analyticsTracker, settingsVO, authVO);
  }
}
