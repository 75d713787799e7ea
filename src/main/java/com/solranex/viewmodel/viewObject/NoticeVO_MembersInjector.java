/*
 * Fills the injectable fields of a NoticeVO that already exists, unlike NoticeVO_Factory, which
 * also creates it. injectMembers reads one value from each of nine providers and writes five
 * fields through BaseVO_MembersInjector and four through the static setters below. The static
 * setters assign the fields directly, so those fields cannot be private. Each setter carries
 * @InjectedFieldSignature naming the NoticeVO field it writes.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.model.Synchronization;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class NoticeVO_MembersInjector implements MembersInjector<NoticeVO> {
  /**
   * Providers are held until injectMembers runs, so nothing is resolved when the injector is
   * constructed.
   */
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Synchronization> synchronizationProvider;

  private final Provider<SyncVO> syncVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  public NoticeVO_MembersInjector(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Synchronization> synchronizationProvider,
      Provider<SyncVO> syncVOProvider,
      Provider<SettingsVO> settingsVOProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.synchronizationProvider = synchronizationProvider;
    this.syncVOProvider = syncVOProvider;
    this.settingsVOProvider = settingsVOProvider;
  }

  /**
   * Works on any NoticeVO, including one built with new. Calling it again overwrites every field
   * with fresh values from the providers.
   */
  @Override
  public void injectMembers(NoticeVO instance) {
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectSynchronization(instance, synchronizationProvider.get());
    injectSyncVO(instance, syncVOProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
  }

  /**
   * Returns the injector typed as the MembersInjector interface. The providers are stored here,
   * not called.
   */
  public static MembersInjector<NoticeVO> create(
      Provider<ActionRelay> navigatorProvider, Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<Synchronization> synchronizationProvider, Provider<SyncVO> syncVOProvider,
      Provider<SettingsVO> settingsVOProvider) {
    return new NoticeVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, synchronizationProvider, syncVOProvider, settingsVOProvider);
  }

  /**
   * Static so that NoticeVO_Factory can call it without an injector instance. The other three
   * setters follow the same pattern.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.NoticeVO.dataManager")
  public static void injectDataManager(NoticeVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.NoticeVO.synchronization")
  public static void injectSynchronization(NoticeVO instance, Synchronization synchronization) {
    instance.synchronization = synchronization;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.NoticeVO.syncVO")
  public static void injectSyncVO(NoticeVO instance, SyncVO syncVO) {
    instance.syncVO = syncVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.NoticeVO.settingsVO")
  public static void injectSettingsVO(NoticeVO instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }
}
