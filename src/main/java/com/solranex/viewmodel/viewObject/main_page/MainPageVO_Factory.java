/*
 * Builds MainPageVO instances for Dagger. get() runs the no-argument constructor through
 * newInstance, then sets the fields through the members injectors in order: base VO first, then
 * ShowcaseVO, then MainPageVO. Each provider is queried on every get() call. DataManager and
 * SettingsVO each have two providers: one feeds the ShowcaseVO injector and the other feeds the
 * MainPageVO injector.
 */
package com.solranex.viewmodel.viewObject.main_page;

import com.solranex.ActionRelay;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.shared.domain.catalog.GetGenres;
import com.solranex.util.NetworkUtils;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.BaseVO_MembersInjector;
import com.solranex.viewmodel.viewObject.SearchVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.internal.Factory;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class MainPageVO_Factory implements Factory<MainPageVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AuthVO> authVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<SearchVO> searchVOProvider;

  /**
   * The second DataManager provider, used only for the MainPageVO-level injection in get().
   */
  private final Provider<DataManager> dataManagerProvider2;

  /**
   * The second SettingsVO provider, likewise used only at the MainPageVO level.
   */
  private final Provider<SettingsVO> settingsVOProvider2;

  private final Provider<GetGenres> getGenresProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Providers are stored without being queried, and nothing is resolved until get() runs.
   */
  public MainPageVO_Factory(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<AuthVO> authVOProvider,
      Provider<SettingsVO> settingsVOProvider,
      Provider<SearchVO> searchVOProvider,
      Provider<DataManager> dataManagerProvider2,
      Provider<SettingsVO> settingsVOProvider2,
      Provider<GetGenres> getGenresProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.authVOProvider = authVOProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.searchVOProvider = searchVOProvider;
    this.dataManagerProvider2 = dataManagerProvider2;
    this.settingsVOProvider2 = settingsVOProvider2;
    this.getGenresProvider = getGenresProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public MainPageVO get() {
    // The constructor already performs its own component injection and starts offline loading
    // before any field below is set, so anything it uses comes from that injection.
    MainPageVO instance = newInstance();
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // ShowcaseVO fields are set after the base fields and before MainPageVO's own.
    ShowcaseVO_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    ShowcaseVO_MembersInjector.injectAuthVO(instance, authVOProvider.get());
    ShowcaseVO_MembersInjector.injectSettingsVO(instance, settingsVOProvider.get());
    MainPageVO_MembersInjector.injectSearchVO(instance, searchVOProvider.get());
    // MainPageVO's own fields come last and are set from the second set of providers.
    MainPageVO_MembersInjector.injectDataManager(instance, dataManagerProvider2.get());
    MainPageVO_MembersInjector.injectSettingsVO(instance, settingsVOProvider2.get());
    MainPageVO_MembersInjector.injectGetGenres(instance, getGenresProvider.get());
    MainPageVO_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    return instance;
  }

  /**
   * A static shortcut that passes all thirteen providers to the constructor in the same order.
   */
  public static MainPageVO_Factory create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<AuthVO> authVOProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<SearchVO> searchVOProvider, Provider<DataManager> dataManagerProvider2,
      Provider<SettingsVO> settingsVOProvider2, Provider<GetGenres> getGenresProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new MainPageVO_Factory(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, authVOProvider, settingsVOProvider, searchVOProvider, dataManagerProvider2, settingsVOProvider2, getGenresProvider, networkUtilsProvider);
  }

  /**
   * Creating the object runs the full constructor, including preference reads and stream
   * subscriptions.
   */
  public static MainPageVO newInstance() {
    return new MainPageVO();
  }
}
