/*
 * Fills the dependencies of an existing SettingsVO from eighteen providers held since
 * construction. injectMembers asks each provider once. It passes the first five values to
 * BaseVO_MembersInjector for inherited fields and the other thirteen to static helpers here, each
 * of which writes one SettingsVO field. Several fields have names that differ from their types:
 * the config field takes an AppDataProvider, and loadNewAppUrlUseCase takes a
 * GetConditionalStringUseCase. Read types from the signatures rather than guessing from names. The
 * constructor and create take the same eighteen providers in the same order.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.AppDataProvider;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.shared.data.ads.AdsRepository;
import com.solranex.shared.domain.language.RefreshLanguageDependencies;
import com.solranex.data.prefs.AppPreferences;

import app.clock.Clock;
import app.config.usecase.GetConditionalStringUseCase;
import app.config.usecase.GetLanguagesUseCase;
import app.config.usecase.GetLogisticsFlagUseCase;
import app.config.usecase.GetSupportedLanguagesUseCase;
import app.di.context.IsBooknetMigratingUseCase;
import promo.LoadActivePromoCodeUseCase;
import promo.LoadIsAnyBonusExistsUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import messaging.TopicSubscriber;

import javax.inject.Provider;

/**
 * Holds only providers and calls none of them until injectMembers, so building the injector
 * triggers no lookups and one injector can serve many SettingsVO objects.
 */
public final class SettingsVO_MembersInjector implements MembersInjector<SettingsVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Despite its name, this supplies an AppDataProvider, not the Config type that SearchVO
   * receives; its value ends up in SettingsVO.config.
   */
  private final Provider<AppDataProvider> configProvider;

  private final Provider<AdsRepository> adsRepositoryProvider;

  /**
   * Supplies SettingsVO's own analyticsHelper field. It shares its type with
   * analyticsHelperProvider, so a swapped argument order would compile unnoticed.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider2;

  private final Provider<RefreshLanguageDependencies> refreshLanguageDependenciesProvider;

  private final Provider<GetLanguagesUseCase> loadAvailableLanguagesUseCaseProvider;

  private final Provider<GetLogisticsFlagUseCase> loadIsAppNameVisibleInAppBarUseCaseProvider;

  private final Provider<GetConditionalStringUseCase> loadNewAppUrlUseCaseProvider;

  private final Provider<LoadIsAnyBonusExistsUseCase> loadIsAnyBonusExistsUseCaseProvider;

  private final Provider<LoadActivePromoCodeUseCase> loadActivePromoCodeUseCaseProvider;

  private final Provider<GetSupportedLanguagesUseCase> loadNewAppLanguagesProvider;

  /**
   * In this class timeProvider is the Provider wrapper, while SettingsVO.timeProvider receives the
   * Clock it returns; injectMembers unwraps it with get.
   */
  private final Provider<Clock> timeProvider;

  private final Provider<IsBooknetMigratingUseCase> isBooknetMigratingUseCaseProvider;

  private final Provider<AppPreferences> preferenceStorageProvider;

  /**
   * Only stores references. With eighteen positional arguments of mostly distinct types, a
   * misordered call usually fails to compile, except between the two AnalyticsHelper providers.
   */
  public SettingsVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AppDataProvider> configProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider2,
      Provider<RefreshLanguageDependencies> refreshLanguageDependenciesProvider,
      Provider<GetLanguagesUseCase> loadAvailableLanguagesUseCaseProvider,
      Provider<GetLogisticsFlagUseCase> loadIsAppNameVisibleInAppBarUseCaseProvider,
      Provider<GetConditionalStringUseCase> loadNewAppUrlUseCaseProvider,
      Provider<LoadIsAnyBonusExistsUseCase> loadIsAnyBonusExistsUseCaseProvider,
      Provider<LoadActivePromoCodeUseCase> loadActivePromoCodeUseCaseProvider,
      Provider<GetSupportedLanguagesUseCase> loadNewAppLanguagesProvider,
      Provider<Clock> timeProvider,
      Provider<IsBooknetMigratingUseCase> isBooknetMigratingUseCaseProvider,
      Provider<AppPreferences> preferenceStorageProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.configProvider = configProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.analyticsHelperProvider2 = analyticsHelperProvider2;
    this.refreshLanguageDependenciesProvider = refreshLanguageDependenciesProvider;
    this.loadAvailableLanguagesUseCaseProvider = loadAvailableLanguagesUseCaseProvider;
    this.loadIsAppNameVisibleInAppBarUseCaseProvider = loadIsAppNameVisibleInAppBarUseCaseProvider;
    this.loadNewAppUrlUseCaseProvider = loadNewAppUrlUseCaseProvider;
    this.loadIsAnyBonusExistsUseCaseProvider = loadIsAnyBonusExistsUseCaseProvider;
    this.loadActivePromoCodeUseCaseProvider = loadActivePromoCodeUseCaseProvider;
    this.loadNewAppLanguagesProvider = loadNewAppLanguagesProvider;
    this.timeProvider = timeProvider;
    this.isBooknetMigratingUseCaseProvider = isBooknetMigratingUseCaseProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  /**
   * Static counterpart of the constructor. It passes all eighteen arguments through unchanged and
   * returns the new injector typed as MembersInjector.
   */
  public static MembersInjector<SettingsVO> create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AppDataProvider> configProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider2,
      Provider<RefreshLanguageDependencies> refreshLanguageDependenciesProvider,
      Provider<GetLanguagesUseCase> loadAvailableLanguagesUseCaseProvider,
      Provider<GetLogisticsFlagUseCase> loadIsAppNameVisibleInAppBarUseCaseProvider,
      Provider<GetConditionalStringUseCase> loadNewAppUrlUseCaseProvider,
      Provider<LoadIsAnyBonusExistsUseCase> loadIsAnyBonusExistsUseCaseProvider,
      Provider<LoadActivePromoCodeUseCase> loadActivePromoCodeUseCaseProvider,
      Provider<GetSupportedLanguagesUseCase> loadNewAppLanguagesProvider,
      Provider<Clock> timeProvider,
      Provider<IsBooknetMigratingUseCase> isBooknetMigratingUseCaseProvider,
      Provider<AppPreferences> preferenceStorageProvider) {
    return new SettingsVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, configProvider, adsRepositoryProvider, analyticsHelperProvider2, refreshLanguageDependenciesProvider, loadAvailableLanguagesUseCaseProvider, loadIsAppNameVisibleInAppBarUseCaseProvider, loadNewAppUrlUseCaseProvider, loadIsAnyBonusExistsUseCaseProvider, loadActivePromoCodeUseCaseProvider, loadNewAppLanguagesProvider, timeProvider, isBooknetMigratingUseCaseProvider, preferenceStorageProvider);
  }

  /**
   * Like every helper here, this assigns the field directly, so SettingsVO.adsRepository must be
   * non-private and visible from this package. A null instance throws NullPointerException, and a
   * null value is stored as is.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.SettingsVO.adsRepository")
  public static void injectAdsRepository(SettingsVO instance, AdsRepository adsRepository) {
    instance.adsRepository = adsRepository;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.SettingsVO.analyticsHelper")
  public static void injectAnalyticsHelper(SettingsVO instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * The field is named config but holds an AppDataProvider. Renaming the field means updating the
   * annotation string as well.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.SettingsVO.config")
  public static void injectConfig(SettingsVO instance, AppDataProvider config) {
    instance.config = config;
  }

  /**
   * Takes an IsBooknetMigratingUseCase under the field name isBooknetMigratingUseCase. The string must
   * match that field name in SettingsVO.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.SettingsVO.isBooknetMigratingUseCase")
  public static void injectIsBooknetMigratingUseCase(SettingsVO instance,
      IsBooknetMigratingUseCase isBooknetMigratingUseCase) {
    instance.isBooknetMigratingUseCase = isBooknetMigratingUseCase;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.SettingsVO.loadActivePromoCodeUseCase")
  public static void injectLoadActivePromoCodeUseCase(SettingsVO instance,
      LoadActivePromoCodeUseCase loadActivePromoCodeUseCase) {
    instance.loadActivePromoCodeUseCase = loadActivePromoCodeUseCase;
  }

  /**
   * The field name speaks of available languages while its type is GetLanguagesUseCase. The
   * annotation string follows the field name, not the type.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.SettingsVO.loadAvailableLanguagesUseCase")
  public static void injectLoadAvailableLanguagesUseCase(SettingsVO instance,
      GetLanguagesUseCase loadAvailableLanguagesUseCase) {
    instance.loadAvailableLanguagesUseCase = loadAvailableLanguagesUseCase;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.SettingsVO.loadIsAnyBonusExistsUseCase")
  public static void injectLoadIsAnyBonusExistsUseCase(SettingsVO instance,
      LoadIsAnyBonusExistsUseCase loadIsAnyBonusExistsUseCase) {
    instance.loadIsAnyBonusExistsUseCase = loadIsAnyBonusExistsUseCase;
  }

  /**
   * The pairing of this field with a GetLogisticsFlagUseCase is fixed by the parameter type,
   * whatever the field name suggests.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.SettingsVO.loadIsAppNameVisibleInAppBarUseCase")
  public static void injectLoadIsAppNameVisibleInAppBarUseCase(SettingsVO instance,
      GetLogisticsFlagUseCase loadIsAppNameVisibleInAppBarUseCase) {
    instance.loadIsAppNameVisibleInAppBarUseCase = loadIsAppNameVisibleInAppBarUseCase;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.SettingsVO.loadNewAppLanguages")
  public static void injectLoadNewAppLanguages(SettingsVO instance,
      GetSupportedLanguagesUseCase loadNewAppLanguages) {
    instance.loadNewAppLanguages = loadNewAppLanguages;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.SettingsVO.loadNewAppUrlUseCase")
  public static void injectLoadNewAppUrlUseCase(SettingsVO instance,
      GetConditionalStringUseCase loadNewAppUrlUseCase) {
    instance.loadNewAppUrlUseCase = loadNewAppUrlUseCase;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.SettingsVO.preferenceStorage")
  public static void injectPreferenceStorage(SettingsVO instance,
      AppPreferences preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.SettingsVO.refreshLanguageDependencies")
  public static void injectRefreshLanguageDependencies(SettingsVO instance,
      RefreshLanguageDependencies refreshLanguageDependencies) {
    instance.refreshLanguageDependencies = refreshLanguageDependencies;
  }

  /**
   * Receives the Clock itself, already taken from the provider field of the same name in this
   * class.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.SettingsVO.timeProvider")
  public static void injectTimeProvider(SettingsVO instance, Clock timeProvider) {
    instance.timeProvider = timeProvider;
  }

  @Override
  public void injectMembers(SettingsVO instance) {
    // Inherited fields are set before SettingsVO's own, and each provider is asked once per call.
    // Running this again fetches every value anew and overwrites the thirteen fields set by the
    // helpers below.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectConfig(instance, configProvider.get());
    injectAdsRepository(instance, adsRepositoryProvider.get());
    // Takes its value from analyticsHelperProvider2, while the BaseVO step above used
    // analyticsHelperProvider, so the two fields can differ if their bindings do.
    injectAnalyticsHelper(instance, analyticsHelperProvider2.get());
    injectRefreshLanguageDependencies(instance, refreshLanguageDependenciesProvider.get());
    injectLoadAvailableLanguagesUseCase(instance, loadAvailableLanguagesUseCaseProvider.get());
    injectLoadIsAppNameVisibleInAppBarUseCase(instance, loadIsAppNameVisibleInAppBarUseCaseProvider.get());
    injectLoadNewAppUrlUseCase(instance, loadNewAppUrlUseCaseProvider.get());
    injectLoadIsAnyBonusExistsUseCase(instance, loadIsAnyBonusExistsUseCaseProvider.get());
    injectLoadActivePromoCodeUseCase(instance, loadActivePromoCodeUseCaseProvider.get());
    injectLoadNewAppLanguages(instance, loadNewAppLanguagesProvider.get());
    injectTimeProvider(instance, timeProvider.get());
    injectIsBooknetMigratingUseCase(instance, isBooknetMigratingUseCaseProvider.get());
    // A new SettingsVO dependency needs a provider field here, matching positions in the
    // constructor and in create, a helper, and a call in this method.
    injectPreferenceStorage(instance, preferenceStorageProvider.get());
  }
}
