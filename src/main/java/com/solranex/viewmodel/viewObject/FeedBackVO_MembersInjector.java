/*
 * Writes dependencies into the fields of an existing FeedBackVO. injectMembers takes one value
 * from each of nine providers, assigning five base-class fields through BaseVO_MembersInjector and
 * four FeedBackVO fields through the static setters below. FeedBackVO_Factory.get calls those same
 * static setters, so each field assignment is written once. settingsVO and saveSupportTicket are
 * package-private in FeedBackVO, so these direct writes require this class to sit in the same
 * package.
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

public final class FeedBackVO_MembersInjector implements MembersInjector<FeedBackVO> {
  /**
   * Providers are kept rather than values, so each injectMembers call fetches fresh values from
   * them.
   */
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
   * Takes the providers in a fixed order that create and FeedBackVO_Factory also follow. Two
   * parameters of the same type, if swapped, would compile and wire the wrong objects.
   */
  public FeedBackVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider, Provider<AuthVO> authVOProvider,
      Provider<SettingsVO> settingsVOProvider,
      Provider<SaveSupportTicket> saveSupportTicketProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.authVOProvider = authVOProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.saveSupportTicketProvider = saveSupportTicketProvider;
  }

  /**
   * Static counterpart of the constructor with the same parameter order.
   */
  public static MembersInjector<FeedBackVO> create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider, Provider<AuthVO> authVOProvider,
      Provider<SettingsVO> settingsVOProvider,
      Provider<SaveSupportTicket> saveSupportTicketProvider) {
    return new FeedBackVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, authVOProvider, settingsVOProvider, saveSupportTicketProvider);
  }

  /**
   * Calling this on an instance that its constructor already injected replaces each field with the
   * current provider value. The base fields are assigned before the feedback fields.
   */
  @Override
  public void injectMembers(FeedBackVO instance) {
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectAuthVO(instance, authVOProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
    injectSaveSupportTicket(instance, saveSupportTicketProvider.get());
  }

  /**
   * The annotation names, by full path, the field that this setter writes.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.FeedBackVO.dataManager")
  public static void injectDataManager(FeedBackVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.FeedBackVO.authVO")
  public static void injectAuthVO(FeedBackVO instance, AuthVO authVO) {
    instance.authVO = authVO;
  }

  /**
   * The settings field has package access, so only code in this package can set it this way.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.FeedBackVO.settingsVO")
  public static void injectSettingsVO(FeedBackVO instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }

  /**
   * The saver assigned here is the object whose invoke result sendData subscribes to when a ticket
   * is sent.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.FeedBackVO.saveSupportTicket")
  public static void injectSaveSupportTicket(FeedBackVO instance, SaveSupportTicket saveSupportTicket) {
    instance.saveSupportTicket = saveSupportTicket;
  }
}
