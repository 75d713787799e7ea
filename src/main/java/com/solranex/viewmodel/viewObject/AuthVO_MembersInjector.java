/*
 * Fills the injectable fields of an AuthVO that already exists, for when the object is built
 * elsewhere and handed to the component. It holds the same sixteen providers as AuthVO_Factory,
 * and injectMembers pulls one value from each in the same order. It first sets five inherited
 * fields through BaseVO_MembersInjector, then eleven AuthVO fields through the static setters in
 * this class. Those setters are plain field assignments that AuthVO_Factory.get also calls, so
 * both paths leave an instance in the same state. Each InjectedFieldSignature annotation names the
 * AuthVO field its setter writes.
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.analytics.UpdateAnalyticsDeepLinkEventUseCase;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import messaging.TopicSubscriber;

public final class AuthVO_MembersInjector implements MembersInjector<AuthVO> {
  /**
   * Used for the BaseVO navigator; navigatorProvider2 serves the field AuthVO declares under the
   * same name.
   */
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ModelUser> modelUserProvider;

  private final Provider<ActionRelay> navigatorProvider2;

  private final Provider<SyncVO> syncVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  /**
   * Second TopicSubscriber provider, for the field AuthVO declares itself rather than the
   * inherited one.
   */
  private final Provider<TopicSubscriber> topicSubscriberProvider2;

  private final Provider<String> websiteUrlProvider;

  private final Provider<Config> configProvider;

  private final Provider<AppPreferences> preferenceStorageProvider;

  private final Provider<CoroutineScope> defaultScopeProvider;

  private final Provider<UpdateAnalyticsDeepLinkEventUseCase> updateDeepLinkEventIfNeedUseCaseProvider;

  /**
   * Stores providers without calling them, so a provider that fails only shows up when
   * injectMembers runs.
   */
  public AuthVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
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

  /**
   * Returns the injector typed as the MembersInjector interface. It takes the providers in
   * constructor order, and because two pairs of parameters share a type, a swapped argument still
   * compiles.
   */
  public static MembersInjector<AuthVO> create(Provider<ActionRelay> navigatorProvider,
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
    return new AuthVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, modelUserProvider, navigatorProvider2, syncVOProvider, settingsVOProvider, topicSubscriberProvider2, websiteUrlProvider, configProvider, preferenceStorageProvider, defaultScopeProvider, updateDeepLinkEventIfNeedUseCaseProvider);
  }

  @Override
  public void injectMembers(AuthVO instance) {
    // Inherited fields are written first, then the AuthVO fields. Any value already in these
    // fields is overwritten, so a second call replaces every dependency with fresh provider
    // results.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectModelUser(instance, modelUserProvider.get());
    // Writes the navigator declared on AuthVO, separate from the inherited field that
    // BaseVO_MembersInjector set above.
    injectNavigator(instance, navigatorProvider2.get());
    injectSyncVO(instance, syncVOProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
    injectTopicSubscriber(instance, topicSubscriberProvider2.get());
    injectWebsiteUrl(instance, websiteUrlProvider.get());
    injectConfig(instance, configProvider.get());
    injectPreferenceStorage(instance, preferenceStorageProvider.get());
    injectDefaultScope(instance, defaultScopeProvider.get());
    injectUpdateDeepLinkEventIfNeedUseCase(instance, updateDeepLinkEventIfNeedUseCaseProvider.get());
  }

  /**
   * Direct assignment with no null check, so a null from a provider is stored as it is;
   * AuthVO_Factory calls this same setter.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.AuthVO.dataManager")
  public static void injectDataManager(AuthVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.AuthVO.modelUser")
  public static void injectModelUser(AuthVO instance, ModelUser modelUser) {
    instance.modelUser = modelUser;
  }

  /**
   * Targets the navigator declared on AuthVO itself, as the annotation names it; the inherited
   * BaseVO field of the same name is set only through BaseVO_MembersInjector.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.AuthVO.navigator")
  public static void injectNavigator(AuthVO instance, ActionRelay navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.AuthVO.syncVO")
  public static void injectSyncVO(AuthVO instance, SyncVO syncVO) {
    instance.syncVO = syncVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.AuthVO.settingsVO")
  public static void injectSettingsVO(AuthVO instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }

  /**
   * Like the navigator setter, this writes AuthVO's own topicSubscriber, not the BaseVO field.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.AuthVO.topicSubscriber")
  public static void injectTopicSubscriber(AuthVO instance, TopicSubscriber topicSubscriber) {
    instance.topicSubscriber = topicSubscriber;
  }

  /**
   * The Named qualifier ties this String to a qualified binding rather than to any unqualified
   * String in the graph.
   */
  @Named
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.AuthVO.websiteUrl")
  public static void injectWebsiteUrl(AuthVO instance, String websiteUrl) {
    instance.websiteUrl = websiteUrl;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.AuthVO.config")
  public static void injectConfig(AuthVO instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.AuthVO.preferenceStorage")
  public static void injectPreferenceStorage(AuthVO instance, AppPreferences preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }

  /**
   * The scope is only stored here; launching work on it or cancelling it is left to AuthVO.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.AuthVO.defaultScope")
  public static void injectDefaultScope(AuthVO instance, CoroutineScope defaultScope) {
    instance.defaultScope = defaultScope;
  }

  /**
   * The field name follows the AuthVO field, not the type name
   * UpdateAnalyticsDeepLinkEventUseCase, so searching by one will not find the other.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.AuthVO.updateDeepLinkEventIfNeedUseCase")
  public static void injectUpdateDeepLinkEventIfNeedUseCase(AuthVO instance,
      UpdateAnalyticsDeepLinkEventUseCase updateDeepLinkEventIfNeedUseCase) {
    instance.updateDeepLinkEventIfNeedUseCase = updateDeepLinkEventIfNeedUseCase;
  }
}
