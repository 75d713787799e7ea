/*
 * Fills a ReaderPageVO's injected fields from eight providers. The constructor and create only
 * store the providers. injectMembers calls get on each provider, then sets the five base-class
 * fields through BaseVO_MembersInjector before the three fields declared on ReaderPageVO. Each
 * static inject method writes one field directly, which works because those fields are protected
 * and this class is in the same package.
 */
package com.solranex.reader.viewObject;

import com.solranex.ActionRelay;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.BaseVO_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class ReaderPageVO_MembersInjector implements MembersInjector<ReaderPageVO> {
  /**
   * Each provider's get is called once per injectMembers call, so whether instances are shared
   * depends on how each provider is bound.
   */
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ReaderSettingsVO> readerSettingsVOProvider;

  private final Provider<BookReaderVO> bookReaderVOProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ReaderPageVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ReaderSettingsVO> readerSettingsVOProvider,
      Provider<BookReaderVO> bookReaderVOProvider,
      Provider<DataManager> dataManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.readerSettingsVOProvider = readerSettingsVOProvider;
    this.bookReaderVOProvider = bookReaderVOProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, typed as MembersInjector.
   */
  public static MembersInjector<ReaderPageVO> create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ReaderSettingsVO> readerSettingsVOProvider,
      Provider<BookReaderVO> bookReaderVOProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ReaderPageVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, readerSettingsVOProvider, bookReaderVOProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(ReaderPageVO instance) {
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectReaderSettingsVO(instance, readerSettingsVOProvider.get());
    injectBookReaderVO(instance, bookReaderVOProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * The annotation records which ReaderPageVO field this method writes.
   */
  @InjectedFieldSignature("com.solranex.reader.viewObject.ReaderPageVO.readerSettingsVO")
  public static void injectReaderSettingsVO(ReaderPageVO instance,
      ReaderSettingsVO readerSettingsVO) {
    instance.readerSettingsVO = readerSettingsVO;
  }

  @InjectedFieldSignature("com.solranex.reader.viewObject.ReaderPageVO.bookReaderVO")
  public static void injectBookReaderVO(ReaderPageVO instance, BookReaderVO bookReaderVO) {
    instance.bookReaderVO = bookReaderVO;
  }

  @InjectedFieldSignature("com.solranex.reader.viewObject.ReaderPageVO.dataManager")
  public static void injectDataManager(ReaderPageVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
