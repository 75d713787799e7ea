/*
 * Fills the injectable fields of a CommentedBookVO from eight providers. Each injectMembers call
 * resolves every provider once. It writes the five base view object fields through
 * BaseVO_MembersInjector, then the class's own dataManager, navigator and loadLibraryCellRxUseCase
 * through the static setters. Two separate ActionRelay providers are kept because the base class
 * and CommentedBookVO each declare a navigator field, and both are set.
 */
package com.solranex.viewmodel.viewObject.comments;

import com.solranex.ActionRelay;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.BaseVO_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import domain.library.GetLibraryCellUseCase;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class CommentedBookVO_MembersInjector implements MembersInjector<CommentedBookVO> {
  /**
   * Feeds the base class's navigator field.
   */
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Feeds CommentedBookVO's own navigator field, which hides the base field of the same name.
   */
  private final Provider<ActionRelay> navigatorProvider2;

  private final Provider<GetLibraryCellUseCase> loadLibraryCellRxUseCaseProvider;

  /**
   * Parameter order matters: the first ActionRelay goes to the base class and the second to the
   * subclass.
   */
  public CommentedBookVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider, Provider<ActionRelay> navigatorProvider2,
      Provider<GetLibraryCellUseCase> loadLibraryCellRxUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.navigatorProvider2 = navigatorProvider2;
    this.loadLibraryCellRxUseCaseProvider = loadLibraryCellRxUseCaseProvider;
  }

  /**
   * Factory mirroring the constructor's parameter order.
   */
  public static MembersInjector<CommentedBookVO> create(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider, Provider<ActionRelay> navigatorProvider2,
      Provider<GetLibraryCellUseCase> loadLibraryCellRxUseCaseProvider) {
    return new CommentedBookVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, navigatorProvider2, loadLibraryCellRxUseCaseProvider);
  }

  @Override
  public void injectMembers(CommentedBookVO instance) {
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectNavigator(instance, navigatorProvider2.get());
    injectLoadLibraryCellRxUseCase(instance, loadLibraryCellRxUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.comments.CommentedBookVO.dataManager")
  public static void injectDataManager(CommentedBookVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.comments.CommentedBookVO.navigator")
  public static void injectNavigator(CommentedBookVO instance, ActionRelay navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.comments.CommentedBookVO.loadLibraryCellRxUseCase")
  public static void injectLoadLibraryCellRxUseCase(CommentedBookVO instance,
      GetLibraryCellUseCase loadLibraryCellRxUseCase) {
    instance.loadLibraryCellRxUseCase = loadLibraryCellRxUseCase;
  }
}
