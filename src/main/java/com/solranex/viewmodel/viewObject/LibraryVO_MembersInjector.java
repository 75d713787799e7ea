/*
 * Fills the dependency fields of a LibraryVO that already exists, such as one made with
 * LibraryVO_Factory.newInstance, by reading one value from each of sixteen providers and assigning
 * it. injectMembers calls five static setters of BaseVO_MembersInjector and then the eleven static
 * setters declared here, each of which writes one package-visible LibraryVO field.
 * LibraryVO_Factory.get calls those same static setters, so both routes to a ready LibraryVO share
 * one set of field writes and one order.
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import messaging.TopicSubscriber;

/**
 * Implementing MembersInjector<LibraryVO> means injectMembers works on an object the caller
 * supplies instead of creating one.
 */
public final class LibraryVO_MembersInjector implements MembersInjector<LibraryVO> {
  /**
   * The providers mirror LibraryVO_Factory field for field; both classes must list the same
   * sixteen dependencies so that the two ways of preparing a LibraryVO leave the same fields set.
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

  public LibraryVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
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
    // The providers are kept without being called, so no dependency is resolved until
    // injectMembers runs, and a null provider only fails there.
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

  /**
   * The return type is the MembersInjector interface rather than this class, so callers depend
   * only on injectMembers; the argument order must match the constructor.
   */
  public static MembersInjector<LibraryVO> create(Provider<ActionRelay> navigatorProvider,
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
    // The returned injector holds exactly the providers passed in.
    return new LibraryVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, settingsVOProvider, dataManagerProvider, syncVOProvider, synchronizationProvider, searchVOProvider, getAddedLibraryCellsNowProvider, refreshLibraryCellsProvider, logAdClickProvider, logAdViewProvider, deleteLibraryCellFromLibraryUseCaseProvider, updateLibraryCellTypeUseCaseProvider);
  }

  /**
   * Each call queries all sixteen providers again and assigns a fresh value to each target, so
   * injecting the same LibraryVO twice replaces the earlier values rather than keeping them.
   */
  @Override
  public void injectMembers(LibraryVO instance) {
    // The five dependencies written through BaseVO_MembersInjector come before those specific to
    // LibraryVO; if a provider throws partway through, the writes already made stay in place and
    // the later fields stay as they were.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // These unqualified calls resolve to the static setters below, the same ones
    // LibraryVO_Factory.get calls by class name.
    injectSettingsVO(instance, settingsVOProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectSyncVO(instance, syncVOProvider.get());
    injectSynchronization(instance, synchronizationProvider.get());
    injectSearchVO(instance, searchVOProvider.get());
    injectGetAddedLibraryCellsNow(instance, getAddedLibraryCellsNowProvider.get());
    injectRefreshLibraryCells(instance, refreshLibraryCellsProvider.get());
    injectLogAdClick(instance, logAdClickProvider.get());
    injectLogAdView(instance, logAdViewProvider.get());
    injectDeleteLibraryCellFromLibraryUseCase(instance, deleteLibraryCellFromLibraryUseCaseProvider.get());
    injectUpdateLibraryCellTypeUseCase(instance, updateLibraryCellTypeUseCaseProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the LibraryVO field this setter writes, so
   * a rename of that field must also be made in the string.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.LibraryVO.settingsVO")
  public static void injectSettingsVO(LibraryVO instance, SettingsVO settingsVO) {
    // Writing the field directly from another class means it cannot be private in LibraryVO.
    // Package access is enough because both classes are in com.solranex.viewmodel.viewObject. There
    // is no null check, so a null value is stored as given.
    instance.settingsVO = settingsVO;
  }

  /**
   * Like every setter in this class, this is a plain assignment with no check or side effect, so
   * it can be called on its own to replace one dependency, for example the DataManager, without
   * touching the other fields.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.LibraryVO.dataManager")
  public static void injectDataManager(LibraryVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.LibraryVO.syncVO")
  public static void injectSyncVO(LibraryVO instance, SyncVO syncVO) {
    instance.syncVO = syncVO;
  }

  /**
   * Synchronization and SyncVO are separate fields with separate providers; this setter writes
   * only synchronization and leaves syncVO as injectSyncVO set it.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.LibraryVO.synchronization")
  public static void injectSynchronization(LibraryVO instance, Synchronization synchronization) {
    instance.synchronization = synchronization;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.LibraryVO.searchVO")
  public static void injectSearchVO(LibraryVO instance, SearchVO searchVO) {
    instance.searchVO = searchVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.LibraryVO.getAddedLibraryCellsNow")
  public static void injectGetAddedLibraryCellsNow(LibraryVO instance,
      GetAddedLibraryCellsNow getAddedLibraryCellsNow) {
    instance.getAddedLibraryCellsNow = getAddedLibraryCellsNow;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.LibraryVO.refreshLibraryCells")
  public static void injectRefreshLibraryCells(LibraryVO instance,
      RefreshLibraryCells refreshLibraryCells) {
    instance.refreshLibraryCells = refreshLibraryCells;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.LibraryVO.logAdClick")
  public static void injectLogAdClick(LibraryVO instance, LogAdClick logAdClick) {
    instance.logAdClick = logAdClick;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.LibraryVO.logAdView")
  public static void injectLogAdView(LibraryVO instance, LogAdView logAdView) {
    instance.logAdView = logAdView;
  }

  /**
   * The annotation string and the field assigned below must name the same LibraryVO member; the
   * Java compiler does not check the string against the assignment.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.LibraryVO.deleteLibraryCellFromLibraryUseCase")
  public static void injectDeleteLibraryCellFromLibraryUseCase(LibraryVO instance,
      DeleteLibraryCellFromLibraryUseCase deleteLibraryCellFromLibraryUseCase) {
    instance.deleteLibraryCellFromLibraryUseCase = deleteLibraryCellFromLibraryUseCase;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.LibraryVO.updateLibraryCellTypeUseCase")
  public static void injectUpdateLibraryCellTypeUseCase(LibraryVO instance,
      UpdateLibraryCellTypeUseCase updateLibraryCellTypeUseCase) {
    // This is the last of the eleven LibraryVO setters; a new LibraryVO dependency needs a setter
    // like this one, a provider field and constructor parameter here and in LibraryVO_Factory, and
    // a call in both injectMembers and LibraryVO_Factory.get.
    instance.updateLibraryCellTypeUseCase = updateLibraryCellTypeUseCase;
  }
}
