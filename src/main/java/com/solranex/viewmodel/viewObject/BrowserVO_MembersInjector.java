/*
 * Fills the dependency fields of an existing BrowserVO from eight providers. injectMembers sets
 * the five base view-object fields through BaseVO_MembersInjector, then authVO, drawerVO and
 * settingsVO through this class's static methods. BrowserVO_Factory also calls those static
 * methods directly after constructing an instance.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import messaging.TopicSubscriber;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowserVO_MembersInjector implements MembersInjector<BrowserVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  // Supplies the AuthVO whose user and temporary token setWebPage and setCurrentNavigationTag
  // read.
  private final Provider<AuthVO> authVOProvider;

  // Supplies the DrawerVO whose navigation tag setCurrentNavigationTag updates.
  private final Provider<DrawerVO> drawerVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  // Holds the providers only; none of them is called here.
  public BrowserVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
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

  public static MembersInjector<BrowserVO> create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AuthVO> authVOProvider,
      Provider<DrawerVO> drawerVOProvider, Provider<SettingsVO> settingsVOProvider) {
    return new BrowserVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, authVOProvider, drawerVOProvider, settingsVOProvider);
  }

  @Override
  public void injectMembers(BrowserVO instance) {
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectAuthVO(instance, authVOProvider.get());
    injectDrawerVO(instance, drawerVOProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
  }

  // Assigns the public field directly and stores the argument as is, null included.
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BrowserVO.authVO")
  public static void injectAuthVO(BrowserVO instance, AuthVO authVO) {
    instance.authVO = authVO;
  }

  // drawerVO is protected, so this static method can set it only because it sits in the same
  // package as BrowserVO.
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BrowserVO.drawerVO")
  public static void injectDrawerVO(BrowserVO instance, DrawerVO drawerVO) {
    instance.drawerVO = drawerVO;
  }

  // Overwrites any value the field already held.
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BrowserVO.settingsVO")
  public static void injectSettingsVO(BrowserVO instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }
}
