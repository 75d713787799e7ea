/*
 * Builds LibraryVO objects. Each request creates a bare LibraryVO with its no-argument
 * constructor, then writes into it one value from each of sixteen providers. The first five values
 * go through the static setters of BaseVO_MembersInjector and the other eleven through those of
 * LibraryVO_MembersInjector, so the field writes live in those classes and this factory only
 * decides where each value comes from. The providers are stored at construction but not queried
 * until get runs, so each get call resolves its dependencies afresh.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.model.Synchronization;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.shared.domain.ads.LogAdClick;
import com.solranex.shared.domain.ads.LogAdView;
import com.solranex.shared.domain.library.DeleteLibraryCellFromLibraryUseCase;
import com.solranex.shared.domain.library.GetAddedLibraryCellsNow;
import com.solranex.shared.domain.library.RefreshLibraryCells;
import com.solranex.shared.domain.library.UpdateLibraryCellTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import messaging.TopicSubscriber;

/**
 * Implementing Factory<LibraryVO> means a LibraryVO is obtained by calling get on this class
 * rather than by calling the LibraryVO constructor directly.
 */
public final class LibraryVO_Factory implements Factory<LibraryVO> {
  /**
   * Each field holds a source, not a value; its provider is queried once per get call, so whether
   * two LibraryVO objects share a dependency depends on how that provider is bound, not on this
   * class.
   */
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SyncVO> syncVOProvider;

  private final Provider<Synchronization> synchronizationProvider;

  private final Provider<SearchVO> searchVOProvider;

  private final Provider<GetAddedLibraryCellsNow> getAddedLibraryCellsNowProvider;

  private final Provider<RefreshLibraryCells> refreshLibraryCellsProvider;

  private final Provider<LogAdClick> logAdClickProvider;

  private final Provider<LogAdView> logAdViewProvider;

  private final Provider<DeleteLibraryCellFromLibraryUseCase> deleteLibraryCellFromLibraryUseCaseProvider;

  private final Provider<UpdateLibraryCellTypeUseCase> updateLibraryCellTypeUseCaseProvider;

  public LibraryVO_Factory(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsVO> settingsVOProvider, Provider<DataManager> dataManagerProvider,
      Provider<SyncVO> syncVOProvider, Provider<Synchronization> synchronizationProvider,
      Provider<SearchVO> searchVOProvider,
      Provider<GetAddedLibraryCellsNow> getAddedLibraryCellsNowProvider,
      Provider<RefreshLibraryCells> refreshLibraryCellsProvider,
      Provider<LogAdClick> logAdClickProvider, Provider<LogAdView> logAdViewProvider,
      Provider<DeleteLibraryCellFromLibraryUseCase> deleteLibraryCellFromLibraryUseCaseProvider,
      Provider<UpdateLibraryCellTypeUseCase> updateLibraryCellTypeUseCaseProvider) {
    // The constructor only stores the references; no provider is called or checked for null here,
    // so a null provider surfaces as a NullPointerException at the first get call rather than at
    // construction.
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.syncVOProvider = syncVOProvider;
    this.synchronizationProvider = synchronizationProvider;
    this.searchVOProvider = searchVOProvider;
    this.getAddedLibraryCellsNowProvider = getAddedLibraryCellsNowProvider;
    this.refreshLibraryCellsProvider = refreshLibraryCellsProvider;
    this.logAdClickProvider = logAdClickProvider;
    this.logAdViewProvider = logAdViewProvider;
    this.deleteLibraryCellFromLibraryUseCaseProvider = deleteLibraryCellFromLibraryUseCaseProvider;
    this.updateLibraryCellTypeUseCaseProvider = updateLibraryCellTypeUseCaseProvider;
  }

  @Override
  public LibraryVO get() {
    // Every call builds a distinct LibraryVO; this factory caches no instance.
    LibraryVO instance = newInstance();
    // The five BaseVO_MembersInjector writes come first and the eleven LibraryVO writes after, the
    // same order injectMembers uses, so objects from either route receive their fields in the same
    // sequence and from the same kinds of provider.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // These calls go to the static setters of LibraryVO_MembersInjector instead of assigning
    // fields here, so adding or removing an injected LibraryVO field means one setter there plus
    // one line here and one in injectMembers.
    LibraryVO_MembersInjector.injectSettingsVO(instance, settingsVOProvider.get());
    LibraryVO_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    LibraryVO_MembersInjector.injectSyncVO(instance, syncVOProvider.get());
    LibraryVO_MembersInjector.injectSynchronization(instance, synchronizationProvider.get());
    LibraryVO_MembersInjector.injectSearchVO(instance, searchVOProvider.get());
    LibraryVO_MembersInjector.injectGetAddedLibraryCellsNow(instance, getAddedLibraryCellsNowProvider.get());
    LibraryVO_MembersInjector.injectRefreshLibraryCells(instance, refreshLibraryCellsProvider.get());
    LibraryVO_MembersInjector.injectLogAdClick(instance, logAdClickProvider.get());
    LibraryVO_MembersInjector.injectLogAdView(instance, logAdViewProvider.get());
    LibraryVO_MembersInjector.injectDeleteLibraryCellFromLibraryUseCase(instance, deleteLibraryCellFromLibraryUseCaseProvider.get());
    LibraryVO_MembersInjector.injectUpdateLibraryCellTypeUseCase(instance, updateLibraryCellTypeUseCaseProvider.get());
    // All sixteen dependencies have been written by this point; if any provider's get throws
    // earlier, the exception propagates and the caller never receives the partly filled instance.
    return instance;
  }

  /**
   * This static entry point is equivalent to the constructor and takes its parameters in the same
   * order; every provider has a different type argument, so two of them passed in swapped
   * positions fail to compile.
   */
  public static LibraryVO_Factory create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsVO> settingsVOProvider, Provider<DataManager> dataManagerProvider,
      Provider<SyncVO> syncVOProvider, Provider<Synchronization> synchronizationProvider,
      Provider<SearchVO> searchVOProvider,
      Provider<GetAddedLibraryCellsNow> getAddedLibraryCellsNowProvider,
      Provider<RefreshLibraryCells> refreshLibraryCellsProvider,
      Provider<LogAdClick> logAdClickProvider, Provider<LogAdView> logAdViewProvider,
      Provider<DeleteLibraryCellFromLibraryUseCase> deleteLibraryCellFromLibraryUseCaseProvider,
      Provider<UpdateLibraryCellTypeUseCase> updateLibraryCellTypeUseCaseProvider) {
    return new LibraryVO_Factory(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, settingsVOProvider, dataManagerProvider, syncVOProvider, synchronizationProvider, searchVOProvider, getAddedLibraryCellsNowProvider, refreshLibraryCellsProvider, logAdClickProvider, logAdViewProvider, deleteLibraryCellFromLibraryUseCaseProvider, updateLibraryCellTypeUseCaseProvider);
  }

  /**
   * The returned LibraryVO has no dependency set; a caller using it directly must fill it itself,
   * for example through LibraryVO_MembersInjector.injectMembers, before touching those fields.
   */
  public static LibraryVO newInstance() {
    return new LibraryVO();
  }
}
