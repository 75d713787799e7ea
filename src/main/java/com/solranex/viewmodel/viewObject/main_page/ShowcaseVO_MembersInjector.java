/*
 * Fills the injectable fields of a ShowcaseVO from eight providers. injectMembers first sets the
 * five BaseVO fields through BaseVO_MembersInjector, then dataManager, authVO and settingsVO
 * through the static setters here. MainPageVO_MembersInjector also calls these setters to fill the
 * same inherited fields of a MainPageVO.
 */
package com.solranex.viewmodel.viewObject.main_page;

import com.solranex.ActionRelay;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.BaseVO_MembersInjector;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class ShowcaseVO_MembersInjector implements MembersInjector<ShowcaseVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AuthVO> authVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  /**
   * Only keeps the providers; values are requested from them on each injectMembers call, never at
   * construction.
   */
  public ShowcaseVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider, Provider<AuthVO> authVOProvider,
      Provider<SettingsVO> settingsVOProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.authVOProvider = authVOProvider;
    this.settingsVOProvider = settingsVOProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and passes them
   * straight through.
   */
  public static MembersInjector<ShowcaseVO> create(
      Provider<ActionRelay> navigatorProvider, Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider, Provider<AuthVO> authVOProvider,
      Provider<SettingsVO> settingsVOProvider) {
    return new ShowcaseVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, authVOProvider, settingsVOProvider);
  }

  @Override
  public void injectMembers(ShowcaseVO instance) {
    // Base-class fields come first, then this class's; each provider is asked once per call, so
    // injecting the same instance again replaces all eight fields with the providers' current
    // values.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // Resolves to this class's setter, which writes the protected ShowcaseVO.dataManager field.
    injectDataManager(instance, dataManagerProvider.get());
    injectAuthVO(instance, authVOProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
  }

  /**
   * Each setter is a plain field write with no null check; being public and static, it can be
   * called without an injector instance, as MainPageVO_MembersInjector does, and the annotation
   * names the field it writes.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.main_page.ShowcaseVO.dataManager")
  public static void injectDataManager(ShowcaseVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Sets the AuthVO that ShowcaseVO passes to each new ShowcaseAdapter.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.main_page.ShowcaseVO.authVO")
  public static void injectAuthVO(ShowcaseVO instance, AuthVO authVO) {
    instance.authVO = authVO;
  }

  /**
   * Sets the SettingsVO that also goes to each new ShowcaseAdapter.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.main_page.ShowcaseVO.settingsVO")
  public static void injectSettingsVO(ShowcaseVO instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }
}
