/*
 * Builds SearchVO objects on demand. get creates one with the no-argument constructor and then
 * sets ten fields from stored providers. Five are inherited fields, set through
 * BaseVO_MembersInjector, and five are SearchVO's own, set through the static helpers of
 * SearchVO_MembersInjector. The assignments run in the same order as
 * SearchVO_MembersInjector.injectMembers, so both paths leave an instance in the same state.
 * create and the constructor take the same providers in the same order.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.config.Config;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import messaging.TopicSubscriber;

import javax.inject.Provider;

/**
 * As a Dagger Factory, each get call here yields a new SearchVO; the stored providers are not
 * called until get runs.
 */
public final class SearchVO_Factory implements Factory<SearchVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AuthVO> authVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider2;

  private final Provider<Config> configProvider;

  public SearchVO_Factory(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider, Provider<AuthVO> authVOProvider,
      Provider<SettingsVO> settingsVOProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider2, Provider<Config> configProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.authVOProvider = authVOProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.analyticsHelperProvider2 = analyticsHelperProvider2;
    this.configProvider = configProvider;
  }

  @Override
  public SearchVO get() {
    // Fields are set only after construction, so SearchVO's constructor sees every injected field
    // as null and must not depend on them.
    SearchVO instance = newInstance();
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    SearchVO_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    SearchVO_MembersInjector.injectAuthVO(instance, authVOProvider.get());
    SearchVO_MembersInjector.injectSettingsVO(instance, settingsVOProvider.get());
    // The second AnalyticsHelper provider fills SearchVO's own analyticsHelper field, separately
    // from the provider handed to the BaseVO step above.
    SearchVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider2.get());
    SearchVO_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static SearchVO_Factory create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider, Provider<AuthVO> authVOProvider,
      Provider<SettingsVO> settingsVOProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider2, Provider<Config> configProvider) {
    return new SearchVO_Factory(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, authVOProvider, settingsVOProvider, analyticsHelperProvider2, configProvider);
  }

  /**
   * Plain construction with no injection: a SearchVO made this way keeps its injected fields null
   * until an injector runs on it.
   */
  public static SearchVO newInstance() {
    return new SearchVO();
  }
}
