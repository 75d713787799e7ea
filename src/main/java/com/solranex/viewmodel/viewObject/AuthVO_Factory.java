/*
 * Builds fully populated AuthVO objects for Dagger by pairing sixteen providers with the field
 * setters of BaseVO_MembersInjector and AuthVO_MembersInjector. The static create method stores
 * the providers and fetches nothing, so no dependency is resolved until get is called. Each get
 * call constructs a fresh AuthVO through newInstance. It then pulls one value from every provider,
 * first for the five fields inherited from BaseVO and then for the eleven fields AuthVO declares.
 * Whether two calls share dependency objects depends on how each provider is scoped, not on this
 * class.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.config.Config;
import com.solranex.data.prefs.AppPreferences;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.ModelUser;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import app.analytics.UpdateAnalyticsDeepLinkEventUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import messaging.TopicSubscriber;

public final class AuthVO_Factory implements Factory<AuthVO> {
  /**
   * Supplies the navigator field inherited from BaseVO; navigatorProvider2 separately supplies the
   * field of the same name declared on AuthVO, so the two fields can end up holding different
   * ActionRelay objects.
   */
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  /**
   * Feeds the inherited BaseVO topic subscriber; topicSubscriberProvider2 feeds the
   * topicSubscriber field that AuthVO declares itself.
   */
  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ModelUser> modelUserProvider;

  private final Provider<ActionRelay> navigatorProvider2;

  private final Provider<SyncVO> syncVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider2;

  /**
   * Supplies the String for AuthVO.websiteUrl, taken from the qualified binding that
   * AuthVO_MembersInjector marks with Named.
   */
  private final Provider<String> websiteUrlProvider;

  private final Provider<Config> configProvider;

  private final Provider<AppPreferences> preferenceStorageProvider;

  /**
   * Provides the coroutine scope stored on AuthVO.defaultScope; this class only passes it through
   * and starts no work on it.
   */
  private final Provider<CoroutineScope> defaultScopeProvider;

  private final Provider<UpdateAnalyticsDeepLinkEventUseCase> updateDeepLinkEventIfNeedUseCaseProvider;

  /**
   * Only stores the providers. The order must match create, because two pairs of parameters share
   * a type (ActionRelay and TopicSubscriber), so swapping them would compile but cross the wiring.
   */
  public AuthVO_Factory(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<ModelUser> modelUserProvider, Provider<ActionRelay> navigatorProvider2,
      Provider<SyncVO> syncVOProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<TopicSubscriber> topicSubscriberProvider2,
      Provider<String> websiteUrlProvider, Provider<Config> configProvider,
      Provider<AppPreferences> preferenceStorageProvider, Provider<CoroutineScope> defaultScopeProvider,
      Provider<UpdateAnalyticsDeepLinkEventUseCase> updateDeepLinkEventIfNeedUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.modelUserProvider = modelUserProvider;
    this.navigatorProvider2 = navigatorProvider2;
    this.syncVOProvider = syncVOProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.topicSubscriberProvider2 = topicSubscriberProvider2;
    this.websiteUrlProvider = websiteUrlProvider;
    this.configProvider = configProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.defaultScopeProvider = defaultScopeProvider;
    this.updateDeepLinkEventIfNeedUseCaseProvider = updateDeepLinkEventIfNeedUseCaseProvider;
  }

  @Override
  public AuthVO get() {
    // The instance exists before any dependency is fetched, so AuthVO's no-argument constructor
    // runs before any of the assignments below.
    AuthVO instance = newInstance();
    // Base-class fields are written first, then AuthVO's own; each provider's get may return a new
    // or a shared object depending on its scope.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    AuthVO_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    AuthVO_MembersInjector.injectModelUser(instance, modelUserProvider.get());
    // Writes the navigator declared on AuthVO from the second ActionRelay provider, leaving the
    // BaseVO navigator set above as it is.
    AuthVO_MembersInjector.injectNavigator(instance, navigatorProvider2.get());
    AuthVO_MembersInjector.injectSyncVO(instance, syncVOProvider.get());
    AuthVO_MembersInjector.injectSettingsVO(instance, settingsVOProvider.get());
    AuthVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider2.get());
    AuthVO_MembersInjector.injectWebsiteUrl(instance, websiteUrlProvider.get());
    AuthVO_MembersInjector.injectConfig(instance, configProvider.get());
    AuthVO_MembersInjector.injectPreferenceStorage(instance, preferenceStorageProvider.get());
    AuthVO_MembersInjector.injectDefaultScope(instance, defaultScopeProvider.get());
    AuthVO_MembersInjector.injectUpdateDeepLinkEventIfNeedUseCase(instance, updateDeepLinkEventIfNeedUseCaseProvider.get());
    // Returned with all sixteen fields assigned; no further setup method is called after
    // injection.
    return instance;
  }

  /**
   * Static entry point used by the component; equivalent to the constructor and takes the
   * providers in the same order.
   */
  public static AuthVO_Factory create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<ModelUser> modelUserProvider, Provider<ActionRelay> navigatorProvider2,
      Provider<SyncVO> syncVOProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<TopicSubscriber> topicSubscriberProvider2,
      Provider<String> websiteUrlProvider, Provider<Config> configProvider,
      Provider<AppPreferences> preferenceStorageProvider, Provider<CoroutineScope> defaultScopeProvider,
      Provider<UpdateAnalyticsDeepLinkEventUseCase> updateDeepLinkEventIfNeedUseCaseProvider) {
    return new AuthVO_Factory(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, modelUserProvider, navigatorProvider2, syncVOProvider, settingsVOProvider, topicSubscriberProvider2, websiteUrlProvider, configProvider, preferenceStorageProvider, defaultScopeProvider, updateDeepLinkEventIfNeedUseCaseProvider);
  }

  /**
   * Plain construction with no injection; an AuthVO obtained only this way has none of the fields
   * that get assigns.
   */
  public static AuthVO newInstance() {
    return new AuthVO();
  }
}
