/*
 * Builds a BooknetMigrationDialogViewModel from six dependencies: the Application, an
 * AnalyticsHelper2, Config, a LoadIsBooknetInstalledUseCase, SettingsVO and AuthVO. Each
 * dependency is held as a Provider and resolved only when get() runs. get() passes the six values
 * in a fixed order to newInstance, which only calls the constructor. create() wraps six providers
 * the same way the public constructor does, and newInstance builds the view model from values
 * already in hand.
 */
package com.solranex.ui.booknetmigration;

import android.app.Application;

import com.solranex.config.Config;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.internal.Factory;

import javax.inject.Provider;

import usecase.LoadIsBooknetInstalledUseCase;

import analytics.AnalyticsHelper2;

public final class BooknetMigrationViewModelFactory implements Factory<BooknetMigrationDialogViewModel> {
  /**
   * The six providers stay unresolved until a view model is requested, so building this factory
   * creates none of the dependencies.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsHelper2> analyticsHelperProvider;

  private final Provider<Config> configProvider;

  private final Provider<LoadIsBooknetInstalledUseCase> loadIsBooknetInstalledUseCaseProvider;

  private final Provider<SettingsVO> settingsProvider;

  private final Provider<AuthVO> authProvider;

  public BooknetMigrationViewModelFactory(Provider<Application> applicationProvider,
      Provider<AnalyticsHelper2> analyticsHelperProvider, Provider<Config> configProvider,
      Provider<LoadIsBooknetInstalledUseCase> loadIsBooknetInstalledUseCaseProvider, Provider<SettingsVO> settingsProvider,
      Provider<AuthVO> authProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.configProvider = configProvider;
    this.loadIsBooknetInstalledUseCaseProvider = loadIsBooknetInstalledUseCaseProvider;
    this.settingsProvider = settingsProvider;
    this.authProvider = authProvider;
  }

  @Override
  public BooknetMigrationDialogViewModel get() {
    // Each call resolves all six providers from left to right and returns a new view model. If one
    // provider throws, the providers after it are not asked and nothing is built.
    return newInstance(applicationProvider.get(), analyticsHelperProvider.get(), configProvider.get(), loadIsBooknetInstalledUseCaseProvider.get(), settingsProvider.get(), authProvider.get());
  }

  public static BooknetMigrationViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AnalyticsHelper2> analyticsHelperProvider, Provider<Config> configProvider,
      Provider<LoadIsBooknetInstalledUseCase> loadIsBooknetInstalledUseCaseProvider, Provider<SettingsVO> settingsProvider,
      Provider<AuthVO> authProvider) {
    return new BooknetMigrationViewModelFactory(applicationProvider, analyticsHelperProvider, configProvider, loadIsBooknetInstalledUseCaseProvider, settingsProvider, authProvider);
  }

  /**
   * The arguments go to the constructor in the same order as given. This list must stay in step
   * with BooknetMigrationDialogViewModel's constructor, with get() and with the fields.
   */
  public static BooknetMigrationDialogViewModel newInstance(Application application,
      AnalyticsHelper2 analyticsHelper, Config config, LoadIsBooknetInstalledUseCase loadIsBooknetInstalledUseCase,
      SettingsVO settings, AuthVO auth) {
    return new BooknetMigrationDialogViewModel(application, analyticsHelper, config, loadIsBooknetInstalledUseCase, settings, auth);
  }
}
