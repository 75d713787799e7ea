/*
 * Dagger members injector that fills the injectable fields of an existing WidgetVO. injectMembers
 * resolves each of its eight providers once per call; the first five values are set through
 * BaseVO_MembersInjector's static setters for fields WidgetVO inherits, the last three through
 * this class's own setters. The static create and injectX methods let generated components inject
 * without building a full injector.
 */
package com.solranex.viewmodel.viewObject.main_page;

import com.solranex.ActionRelay;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;
import messaging.TopicSubscriber;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.BaseVO_MembersInjector;
import com.solranex.viewmodel.viewObject.SearchVO;
import com.solranex.viewmodel.viewObject.SyncVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WidgetVO_MembersInjector implements MembersInjector<WidgetVO> {
  /**
   * Supplies an ActionRelay, which is set through injectNavigator on the inherited field.
   */
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SearchVO> searchVOProvider;

  private final Provider<AuthVO> authVOProvider;

  private final Provider<SyncVO> syncVOProvider;

  /**
   * Argument order must match create and the order the component passes providers; swapping two of
   * the same shape would not compile only if their types differ.
   */
  public WidgetVO_MembersInjector(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SearchVO> searchVOProvider,
      Provider<AuthVO> authVOProvider,
      Provider<SyncVO> syncVOProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.searchVOProvider = searchVOProvider;
    this.authVOProvider = authVOProvider;
    this.syncVOProvider = syncVOProvider;
  }

  public static MembersInjector<WidgetVO> create(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SearchVO> searchVOProvider,
      Provider<AuthVO> authVOProvider,
      Provider<SyncVO> syncVOProvider) {
    return new WidgetVO_MembersInjector(
        navigatorProvider,
        errorHelperProvider,
        networkStateProvider,
        topicSubscriberProvider,
        analyticsHelperProvider,
        searchVOProvider,
        authVOProvider,
        syncVOProvider
    );
  }

  /**
   * Inherited fields are filled before WidgetVO's own, and every provider's get runs on each
   * injection, so a new object is set when a provider is unscoped.
   */
  @Override
  public void injectMembers(WidgetVO instance) {
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSearchVO(instance, searchVOProvider.get());
    injectAuthVO(instance, authVOProvider.get());
    injectSyncVO(instance, syncVOProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes; the direct assignment needs
   * searchVO to be non-private, since this class shares WidgetVO's package.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.main_page.WidgetVO.searchVO")
  public static void injectSearchVO(WidgetVO instance, SearchVO searchVO) {
    instance.searchVO = searchVO;
  }

  /**
   * Same direct assignment as injectSearchVO, targeting the authVO field.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.main_page.WidgetVO.authVO")
  public static void injectAuthVO(WidgetVO instance, AuthVO authVO) {
    instance.authVO = authVO;
  }

  /**
   * Same direct assignment, targeting the syncVO field.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.main_page.WidgetVO.syncVO")
  public static void injectSyncVO(WidgetVO instance, SyncVO syncVO) {
    instance.syncVO = syncVO;
  }
}
