/*
 * Fills the injectable fields of a MainPageVO from thirteen providers that are kept from
 * construction. Each injectMembers call asks every provider once and assigns the fields from the
 * base class outward. Five are set through BaseVO_MembersInjector, three ShowcaseVO fields through
 * ShowcaseVO_MembersInjector, and the five fields MainPageVO declares itself through the static
 * setters here. MainPageVO declares its own dataManager and settingsVO beside the same-named
 * ShowcaseVO fields, so each pair is filled from a separate provider.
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class MainPageVO_MembersInjector implements MembersInjector<MainPageVO> {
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
   * Feeds MainPageVO's own dataManager field, while dataManagerProvider feeds the same-named field
   * in ShowcaseVO; the two are read by separate get() calls, so whether both fields hold one
   * object depends on the providers.
   */
  private final Provider<DataManager> dataManagerProvider2;

  /**
   * Like dataManagerProvider2, this feeds the settingsVO field that MainPageVO declares, while
   * settingsVOProvider feeds the one in ShowcaseVO.
   */
  private final Provider<SettingsVO> settingsVOProvider2;

  private final Provider<GetGenres> getGenresProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public MainPageVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider, Provider<AuthVO> authVOProvider,
      Provider<SettingsVO> settingsVOProvider, Provider<SearchVO> searchVOProvider,
      Provider<DataManager> dataManagerProvider2, Provider<SettingsVO> settingsVOProvider2,
      Provider<GetGenres> getGenresProvider, Provider<NetworkUtils> networkUtilsProvider) {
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

  /**
   * Static factory with the same parameter order as the constructor; swapping two providers of one
   * type, such as the two DataManager ones, would still compile but fill the wrong fields.
   */
  public static MembersInjector<MainPageVO> create(
      Provider<ActionRelay> navigatorProvider, Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider, Provider<AuthVO> authVOProvider,
      Provider<SettingsVO> settingsVOProvider, Provider<SearchVO> searchVOProvider,
      Provider<DataManager> dataManagerProvider2, Provider<SettingsVO> settingsVOProvider2,
      Provider<GetGenres> getGenresProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new MainPageVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, authVOProvider, settingsVOProvider, searchVOProvider, dataManagerProvider2, settingsVOProvider2, getGenresProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(MainPageVO instance) {
    // Inherited fields are set first; each get() is a fresh request, so injecting the same
    // instance again replaces every field with whatever the providers return at that time.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // ShowcaseVO's fields are written through that class's own static setters, which take a
    // ShowcaseVO and so accept this MainPageVO.
    ShowcaseVO_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    ShowcaseVO_MembersInjector.injectAuthVO(instance, authVOProvider.get());
    ShowcaseVO_MembersInjector.injectSettingsVO(instance, settingsVOProvider.get());
    injectSearchVO(instance, searchVOProvider.get());
    // This unqualified call resolves to the setter in this class, which writes
    // MainPageVO.dataManager, not the ShowcaseVO field set earlier.
    injectDataManager(instance, dataManagerProvider2.get());
    injectSettingsVO(instance, settingsVOProvider2.get());
    injectGetGenres(instance, getGenresProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  /**
   * Each static setter writes one field directly, with no null check, and the annotation names the
   * field it targets; being public, they can be called by other injectors the way this class calls
   * ShowcaseVO's.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.main_page.MainPageVO.dataManager")
  public static void injectDataManager(MainPageVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.main_page.MainPageVO.getGenres")
  public static void injectGetGenres(MainPageVO instance, GetGenres getGenres) {
    instance.getGenres = getGenres;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.main_page.MainPageVO.networkUtils")
  public static void injectNetworkUtils(MainPageVO instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.main_page.MainPageVO.searchVO")
  public static void injectSearchVO(MainPageVO instance, SearchVO searchVO) {
    instance.searchVO = searchVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.main_page.MainPageVO.settingsVO")
  public static void injectSettingsVO(MainPageVO instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }
}
