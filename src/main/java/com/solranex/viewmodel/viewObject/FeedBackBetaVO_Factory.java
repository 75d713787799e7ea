/*
 * Builds a FeedBackBetaVO and fills its fields from eleven providers on each get() call; it keeps
 * no instance between calls. newInstance runs the constructor, which already reads authVO, before
 * any assignment here, so the values set below replace whatever the constructor saw. Fields are
 * set base class first, then FeedBackVO's, then FeedBackBetaVO's own. The two levels get separate
 * DataManager and AuthVO providers.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.shared.domain.support.SaveSupportTicket;

import dagger.internal.Factory;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class FeedBackBetaVO_Factory implements Factory<FeedBackBetaVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AuthVO> authVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<SaveSupportTicket> saveSupportTicketProvider;

  /**
   * Second DataManager and AuthVO providers feed FeedBackBetaVO's own fields of those types; the
   * first pair goes to FeedBackVO_MembersInjector.
   */
  private final Provider<DataManager> dataManagerProvider2;

  private final Provider<AuthVO> authVOProvider2;

  public FeedBackBetaVO_Factory(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<AuthVO> authVOProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<SaveSupportTicket> saveSupportTicketProvider, Provider<DataManager> dataManagerProvider2,
      Provider<AuthVO> authVOProvider2) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.authVOProvider = authVOProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.saveSupportTicketProvider = saveSupportTicketProvider;
    this.dataManagerProvider2 = dataManagerProvider2;
    this.authVOProvider2 = authVOProvider2;
  }

  @Override
  public FeedBackBetaVO get() {
    // No provider is read until the constructor has returned, so a failing provider surfaces only
    // after construction has already run.
    FeedBackBetaVO instance = newInstance();
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    FeedBackVO_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    FeedBackVO_MembersInjector.injectAuthVO(instance, authVOProvider.get());
    FeedBackVO_MembersInjector.injectSettingsVO(instance, settingsVOProvider.get());
    FeedBackVO_MembersInjector.injectSaveSupportTicket(instance, saveSupportTicketProvider.get());
    // These two run last, so FeedBackBetaVO's own dataManager and authVO end up holding values
    // from the second pair of providers.
    FeedBackBetaVO_MembersInjector.injectDataManager(instance, dataManagerProvider2.get());
    FeedBackBetaVO_MembersInjector.injectAuthVO(instance, authVOProvider2.get());
    return instance;
  }

  /**
   * Same argument order as the constructor; the two DataManager and two AuthVO parameters share
   * types, so a swapped pair would still compile.
   */
  public static FeedBackBetaVO_Factory create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<AuthVO> authVOProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<SaveSupportTicket> saveSupportTicketProvider, Provider<DataManager> dataManagerProvider2,
      Provider<AuthVO> authVOProvider2) {
    return new FeedBackBetaVO_Factory(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, authVOProvider, settingsVOProvider, saveSupportTicketProvider, dataManagerProvider2, authVOProvider2);
  }

  /**
   * Only constructs; the result holds just what the constructor's own injection set, and none of
   * this factory's providers are used.
   */
  public static FeedBackBetaVO newInstance() {
    return new FeedBackBetaVO();
  }
}
