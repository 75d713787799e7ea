/*
 * Injects the dependencies of an already-built SearchVO. Ten providers are held from construction,
 * and injectMembers pulls one value from each. It sends the first five values to
 * BaseVO_MembersInjector for inherited fields and the other five to this class's static helpers
 * for SearchVO's own fields. SearchVO_Factory.get also calls these helpers directly, so a change
 * to any of them affects both the factory path and the injector path.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.config.Config;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import messaging.TopicSubscriber;

import javax.inject.Provider;

/**
 * Keeps no state besides the providers, so one injector can serve many SearchVO objects. Its
 * provider list matches SearchVO_Factory field for field.
 */
public final class SearchVO_MembersInjector implements MembersInjector<SearchVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AuthVO> authVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  /**
   * Has the same type as analyticsHelperProvider, so the compiler cannot catch the two being
   * passed in swapped order to the constructor or create.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider2;

  private final Provider<Config> configProvider;

  public SearchVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<AuthVO> authVOProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider2, Provider<Config> configProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.authVOProvider = authVOProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.analyticsHelperProvider2 = analyticsHelperProvider2;
    this.configProvider = configProvider;
  }

  /**
   * Returns a new injector on every call and hands the arguments to the constructor in the same
   * order.
   */
  public static MembersInjector<SearchVO> create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<AuthVO> authVOProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider2, Provider<Config> configProvider) {
    return new SearchVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, authVOProvider, settingsVOProvider, analyticsHelperProvider2, configProvider);
  }

  /**
   * Each helper here writes its field directly, so the target fields in SearchVO must be
   * non-private and reachable from this package, and each annotation string must name its field
   * exactly. Null values are stored without checks.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.SearchVO.analyticsHelper")
  public static void injectAnalyticsHelper(SearchVO instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.SearchVO.authVO")
  public static void injectAuthVO(SearchVO instance, AuthVO authVO) {
    instance.authVO = authVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.SearchVO.config")
  public static void injectConfig(SearchVO instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.SearchVO.dataManager")
  public static void injectDataManager(SearchVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.SearchVO.settingsVO")
  public static void injectSettingsVO(SearchVO instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }

  @Override
  public void injectMembers(SearchVO instance) {
    // Base fields are filled before SearchVO's own, and each provider is asked once per call.
    // Repeating the call overwrites the five fields set by this class's helpers.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectAuthVO(instance, authVOProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider2.get());
    injectConfig(instance, configProvider.get());
  }
}
