/*
 * Builds a DrawerVO and fills its injectable fields from ten providers on each call to get. get
 * first creates the object through newInstance, whose constructor already asks the app component
 * to inject it. It then writes five inherited fields through BaseVO_MembersInjector and five
 * DrawerVO fields through DrawerVO_MembersInjector. A DrawerVO from this factory therefore has
 * those fields assigned twice and keeps the values set here.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.config.Config;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import messaging.TopicSubscriber;

/**
 * Keeps only the providers and caches nothing, so each call to get returns a new DrawerVO.
 */
public final class DrawerVO_Factory implements Factory<DrawerVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  /**
   * Fills the inherited analyticsHelper field; analyticsHelperProvider2 fills DrawerVO's own field
   * of the same name.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SearchVO> searchVOProvider;

  private final Provider<AuthVO> authVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider2;

  private final Provider<Config> configProvider;

  public DrawerVO_Factory(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SearchVO> searchVOProvider,
      Provider<AuthVO> authVOProvider,
      Provider<SettingsVO> settingsVOProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider2,
      Provider<Config> configProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.searchVOProvider = searchVOProvider;
    this.authVOProvider = authVOProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.analyticsHelperProvider2 = analyticsHelperProvider2;
    this.configProvider = configProvider;
  }

  /**
   * These assignments run after construction, so code in the DrawerVO constructor cannot see these
   * values, only what the app component injected inside it. Each provider is asked once per call,
   * and the object is returned only after all ten fields are set.
   */
  @Override
  public DrawerVO get() {
    DrawerVO instance = newInstance();
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    DrawerVO_MembersInjector.injectSearchVO(instance, searchVOProvider.get());
    DrawerVO_MembersInjector.injectAuthVO(instance, authVOProvider.get());
    DrawerVO_MembersInjector.injectSettingsVO(instance, settingsVOProvider.get());
    DrawerVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider2.get());
    DrawerVO_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  /**
   * Same parameters in the same order as the constructor; two are Provider<AnalyticsHelper>, so
   * swapping them still compiles but crosses the inherited and own fields.
   */
  public static DrawerVO_Factory create(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SearchVO> searchVOProvider,
      Provider<AuthVO> authVOProvider,
      Provider<SettingsVO> settingsVOProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider2,
      Provider<Config> configProvider) {
    return new DrawerVO_Factory(
        navigatorProvider, 
        errorHelperProvider, 
        networkStateProvider, 
        topicSubscriberProvider, 
        analyticsHelperProvider, 
        searchVOProvider, 
        authVOProvider, 
        settingsVOProvider, 
        analyticsHelperProvider2, 
        configProvider);
  }

  /**
   * Runs the no-argument constructor, which calls super() and then
   * App.getAppComponent().inject(this), so the app component must be available before any DrawerVO
   * is built.
   */
  public static DrawerVO newInstance() {
    return new DrawerVO();
  }
}
