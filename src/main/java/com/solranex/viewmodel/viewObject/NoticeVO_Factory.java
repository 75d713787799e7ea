/*
 * Builds a fully wired NoticeVO. get() creates the object with its no-argument constructor, then
 * sets the five fields declared on BaseVO and the four declared on NoticeVO from the stored
 * providers. These fields are filled only after the constructor returns, so NoticeVO's constructor
 * cannot rely on them. Each get() asks every provider again, so whether two NoticeVO instances
 * share a dependency depends on how that provider is bound.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.model.Synchronization;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class NoticeVO_Factory implements Factory<NoticeVO> {
  /**
   * Providers are kept instead of values so that each get() resolves its dependencies at call
   * time.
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

  public NoticeVO_Factory(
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

  @Override
  public NoticeVO get() {
    // Construction must come first because every injection step writes into the new instance.
    NoticeVO instance = newInstance();
    // Base fields are set before the subclass fields, in the same order as
    // NoticeVO_MembersInjector.injectMembers, so both ways of wiring a NoticeVO end in the same
    // state.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NoticeVO_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    NoticeVO_MembersInjector.injectSynchronization(instance, synchronizationProvider.get());
    NoticeVO_MembersInjector.injectSyncVO(instance, syncVOProvider.get());
    NoticeVO_MembersInjector.injectSettingsVO(instance, settingsVOProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public static NoticeVO_Factory create(
      Provider<ActionRelay> navigatorProvider, Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<Synchronization> synchronizationProvider, Provider<SyncVO> syncVOProvider,
      Provider<SettingsVO> settingsVOProvider) {
    return new NoticeVO_Factory(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, synchronizationProvider, syncVOProvider, settingsVOProvider);
  }

  /**
   * Plain construction with no injection: all nine injected fields are left unset on the returned
   * object.
   */
  public static NoticeVO newInstance() {
    return new NoticeVO();
  }
}
