/*
 * Builds BrowserVO instances: get() constructs one through newInstance and then fills its eight
 * dependency fields from the stored providers. The five fields shared with other view objects go
 * through BaseVO_MembersInjector, and the three BrowserVO fields go through
 * BrowserVO_MembersInjector's static methods, so each class's field assignment stays in one place.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import messaging.TopicSubscriber;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowserVO_Factory implements Factory<BrowserVO> {
  // Supplies an ActionRelay despite the name; its value is passed to injectNavigator.
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AuthVO> authVOProvider;

  private final Provider<DrawerVO> drawerVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  // Keeps the providers only; nothing is resolved until get() is called.
  public BrowserVO_Factory(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AuthVO> authVOProvider,
      Provider<DrawerVO> drawerVOProvider, Provider<SettingsVO> settingsVOProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.authVOProvider = authVOProvider;
    this.drawerVOProvider = drawerVOProvider;
    this.settingsVOProvider = settingsVOProvider;
  }

  // Caches nothing, so each call yields a new BrowserVO and pulls every provider once.
  @Override
  public BrowserVO get() {
    // The BrowserVO constructor runs its own component injection before the assignments below, so
    // these values overwrite whatever that set.
    BrowserVO instance = newInstance();
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BrowserVO_MembersInjector.injectAuthVO(instance, authVOProvider.get());
    BrowserVO_MembersInjector.injectDrawerVO(instance, drawerVOProvider.get());
    BrowserVO_MembersInjector.injectSettingsVO(instance, settingsVOProvider.get());
    return instance;
  }

  public static BrowserVO_Factory create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AuthVO> authVOProvider,
      Provider<DrawerVO> drawerVOProvider, Provider<SettingsVO> settingsVOProvider) {
    return new BrowserVO_Factory(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, authVOProvider, drawerVOProvider, settingsVOProvider);
  }

  // Constructs the object without this factory's field assignments, so a caller using it alone
  // gets only what the constructor's own component injection sets.
  public static BrowserVO newInstance() {
    return new BrowserVO();
  }
}
