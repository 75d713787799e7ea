/*
 * Fills the injectable fields of an already built FeedBackBetaVO from eleven providers.
 * injectMembers works down the class levels in order: BaseVO_MembersInjector for the five base
 * fields, FeedBackVO_MembersInjector for the next four, then its own static methods for
 * FeedBackBetaVO's dataManager and authVO. FeedBackBetaVO_Factory calls the same two static
 * methods, so both paths write the subclass fields the same way.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.shared.domain.support.SaveSupportTicket;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class FeedBackBetaVO_MembersInjector implements MembersInjector<FeedBackBetaVO> {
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
   * Kept apart from dataManagerProvider and authVOProvider because FeedBackBetaVO declares its own
   * fields of these types, which are written separately.
   */
  private final Provider<DataManager> dataManagerProvider2;

  private final Provider<AuthVO> authVOProvider2;

  public FeedBackBetaVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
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

  /**
   * Static factory with the constructor's parameter order; the repeated DataManager and AuthVO
   * types mean a swapped pair would still compile.
   */
  public static MembersInjector<FeedBackBetaVO> create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<AuthVO> authVOProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<SaveSupportTicket> saveSupportTicketProvider, Provider<DataManager> dataManagerProvider2,
      Provider<AuthVO> authVOProvider2) {
    return new FeedBackBetaVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, authVOProvider, settingsVOProvider, saveSupportTicketProvider, dataManagerProvider2, authVOProvider2);
  }

  @Override
  public void injectMembers(FeedBackBetaVO instance) {
 // Each provider's get() is called once per injectMembers call, so calling it again on the same
 // instance asks every provider again and overwrites all eleven fields.
 BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    FeedBackVO_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    FeedBackVO_MembersInjector.injectAuthVO(instance, authVOProvider.get());
    FeedBackVO_MembersInjector.injectSettingsVO(instance, settingsVOProvider.get());
    FeedBackVO_MembersInjector.injectSaveSupportTicket(instance, saveSupportTicketProvider.get());
    // Subclass fields come last; FeedBackBetaVO reads authVO in its constructor and in
    // getUserEmail, and only reads made after this call see the value set here.
    injectDataManager(instance, dataManagerProvider2.get());
    injectAuthVO(instance, authVOProvider2.get());
  }

  /**
   * Assigns with no null check; the target field is protected, and this class can write it only
   * because it sits in the same package.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.FeedBackBetaVO.authVO")
  public static void injectAuthVO(FeedBackBetaVO instance, AuthVO authVO) {
    instance.authVO = authVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.FeedBackBetaVO.dataManager")
  public static void injectDataManager(FeedBackBetaVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
