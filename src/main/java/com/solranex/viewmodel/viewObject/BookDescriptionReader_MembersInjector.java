/*
 * Fills the dependency fields of an already-constructed BookDescriptionReader through Dagger's
 * MembersInjector contract. The constructor and create() only store twenty-four
 * javax.inject.Provider handles. Nothing is resolved until injectMembers runs, which calls get()
 * once on every provider and hands each result to a static setter on BaseVO_MembersInjector or
 * BookDescriptionBase_MembersInjector. The BaseVO setters run first and the BookDescriptionBase
 * ones follow, so fields are filled from the top of the hierarchy down. No setter specific to
 * BookDescriptionReader is called, so only fields reached through those two helpers are touched.
 */
package com.solranex.viewmodel.viewObject;

import app.books.BooksRepository;

import com.solranex.ActionRelay;
import com.solranex.domain.books.SetBookLikedCompletable;
import com.solranex.domain.libraryrecords.UpdateCharactersReadRxUseCase;
import com.solranex.model.DataManager;
import com.solranex.model.DiscountManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.shared.domain.ads.GetAdForBookDescription;
import com.solranex.shared.domain.ads.LogAdClick;
import com.solranex.shared.domain.ads.LogAdView;
import com.solranex.shared.domain.books.DislikeBook;
import com.solranex.shared.domain.books.LikeBook;
import com.solranex.shared.domain.library.AddBookToLibraryUseCase;
import com.solranex.shared.domain.library.DeleteLibraryCellFromLibraryUseCase;
import com.solranex.viewmodel.viewObject.comments.CommentsMainVO;

import dagger.MembersInjector;

import domain.library.GetLibraryCellUseCase;

import javax.inject.Provider;

import messaging.TopicSubscriber;

/**
 * Instances hold providers and no other state, so one injector can serve any number of
 * BookDescriptionReader objects. Each injectMembers call asks every provider again, and whether
 * that yields a fresh object or a shared one depends on the provider's binding, not on this class.
 */
public final class BookDescriptionReader_MembersInjector
    implements MembersInjector<BookDescriptionReader> {
  /**
   * Supplies the ActionRelay for the navigator set through BaseVO_MembersInjector. A second,
   * separate provider of the same type feeds the BookDescriptionBase navigator.
   */
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DiscountManager> discountManagerProvider;

  private final Provider<CommentsMainVO> commentsMainVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<PurchaseVO> purchaseVOProvider;

  private final Provider<SyncVO> syncVOProvider;

  /**
   * Second ActionRelay provider, used only for
   * BookDescriptionBase_MembersInjector.injectNavigator. It has the same type as
   * navigatorProvider, so swapping the two arguments would still compile but would send each relay
   * into the other field.
   */
  private final Provider<ActionRelay> navigatorProvider2;

  private final Provider<GetAdForBookDescription> getAdForBookDescriptionProvider;

  private final Provider<LogAdClick> logAdClickProvider;

  private final Provider<AddBookToLibraryUseCase> addBookToLibraryUseCaseProvider;

  private final Provider<DeleteLibraryCellFromLibraryUseCase>
      deleteLibraryCellFromLibraryUseCaseProvider;

  private final Provider<LikeBook> likeBookProvider;

  private final Provider<DislikeBook> dislikeBookProvider;

  private final Provider<LogAdView> logAdViewProvider;

  private final Provider<BooksRepository> booksRepositoryProvider;

  private final Provider<AuthVO> authVOProvider;

  private final Provider<GetLibraryCellUseCase> loadLibraryCellRxUseCaseProvider;

  private final Provider<UpdateCharactersReadRxUseCase> setLibraryRecordCharactersReadRxUseCaseProvider;

  private final Provider<SetBookLikedCompletable> setBookLikedRxUseCaseProvider;

  /**
   * Stores each provider as given, with no null checks and no get() calls, so construction is
   * cheap and cannot fail on an unavailable dependency. A null provider surfaces only later, as a
   * NullPointerException inside injectMembers. Parameters are positional and several share a type,
   * so their order here must match create() and the field assignments exactly.
   */
  public BookDescriptionReader_MembersInjector(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DiscountManager> discountManagerProvider,
      Provider<CommentsMainVO> commentsMainVOProvider,
      Provider<SettingsVO> settingsVOProvider,
      Provider<PurchaseVO> purchaseVOProvider,
      Provider<SyncVO> syncVOProvider,
      Provider<ActionRelay> navigatorProvider2,
      Provider<GetAdForBookDescription> getAdForBookDescriptionProvider,
      Provider<LogAdClick> logAdClickProvider,
      Provider<AddBookToLibraryUseCase> addBookToLibraryUseCaseProvider,
      Provider<DeleteLibraryCellFromLibraryUseCase> deleteLibraryCellFromLibraryUseCaseProvider,
      Provider<LikeBook> likeBookProvider,
      Provider<DislikeBook> dislikeBookProvider,
      Provider<LogAdView> logAdViewProvider,
      Provider<BooksRepository> booksRepositoryProvider,
      Provider<AuthVO> authVOProvider,
      Provider<GetLibraryCellUseCase> loadLibraryCellRxUseCaseProvider,
      Provider<UpdateCharactersReadRxUseCase> setLibraryRecordCharactersReadRxUseCaseProvider,
      Provider<SetBookLikedCompletable> setBookLikedRxUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.discountManagerProvider = discountManagerProvider;
    this.commentsMainVOProvider = commentsMainVOProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.purchaseVOProvider = purchaseVOProvider;
    this.syncVOProvider = syncVOProvider;
    this.navigatorProvider2 = navigatorProvider2;
    this.getAdForBookDescriptionProvider = getAdForBookDescriptionProvider;
    this.logAdClickProvider = logAdClickProvider;
    this.addBookToLibraryUseCaseProvider = addBookToLibraryUseCaseProvider;
    this.deleteLibraryCellFromLibraryUseCaseProvider = deleteLibraryCellFromLibraryUseCaseProvider;
    this.likeBookProvider = likeBookProvider;
    this.dislikeBookProvider = dislikeBookProvider;
    this.logAdViewProvider = logAdViewProvider;
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.authVOProvider = authVOProvider;
    this.loadLibraryCellRxUseCaseProvider = loadLibraryCellRxUseCaseProvider;
    this.setLibraryRecordCharactersReadRxUseCaseProvider =
        setLibraryRecordCharactersReadRxUseCaseProvider;
    this.setBookLikedRxUseCaseProvider = setBookLikedRxUseCaseProvider;
  }

  /**
   * Static entry point that forwards its twenty-four providers unchanged and in the same order to
   * the constructor. It adds no checks or caching, so each call returns a new injector object.
   */
  public static MembersInjector<BookDescriptionReader> create(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DiscountManager> discountManagerProvider,
      Provider<CommentsMainVO> commentsMainVOProvider,
      Provider<SettingsVO> settingsVOProvider,
      Provider<PurchaseVO> purchaseVOProvider,
      Provider<SyncVO> syncVOProvider,
      Provider<ActionRelay> navigatorProvider2,
      Provider<GetAdForBookDescription> getAdForBookDescriptionProvider,
      Provider<LogAdClick> logAdClickProvider,
      Provider<AddBookToLibraryUseCase> addBookToLibraryUseCaseProvider,
      Provider<DeleteLibraryCellFromLibraryUseCase> deleteLibraryCellFromLibraryUseCaseProvider,
      Provider<LikeBook> likeBookProvider,
      Provider<DislikeBook> dislikeBookProvider,
      Provider<LogAdView> logAdViewProvider,
      Provider<BooksRepository> booksRepositoryProvider,
      Provider<AuthVO> authVOProvider,
      Provider<GetLibraryCellUseCase> loadLibraryCellRxUseCaseProvider,
      Provider<UpdateCharactersReadRxUseCase> setLibraryRecordCharactersReadRxUseCaseProvider,
      Provider<SetBookLikedCompletable> setBookLikedRxUseCaseProvider) {
    return new BookDescriptionReader_MembersInjector(
        navigatorProvider,
        errorHelperProvider,
        networkStateProvider,
        topicSubscriberProvider,
        analyticsHelperProvider,
        dataManagerProvider,
        discountManagerProvider,
        commentsMainVOProvider,
        settingsVOProvider,
        purchaseVOProvider,
        syncVOProvider,
        navigatorProvider2,
        getAdForBookDescriptionProvider,
        logAdClickProvider,
        addBookToLibraryUseCaseProvider,
        deleteLibraryCellFromLibraryUseCaseProvider,
        likeBookProvider,
        dislikeBookProvider,
        logAdViewProvider,
        booksRepositoryProvider,
        authVOProvider,
        loadLibraryCellRxUseCaseProvider,
        setLibraryRecordCharactersReadRxUseCaseProvider,
        setBookLikedRxUseCaseProvider);
  }

  /**
   * Resolves every provider at call time and writes the results into instance. Calling this twice
   * on the same object calls every get() again and overwrites all twenty-four fields with whatever
   * the providers return at that moment.
   */
  @Override
  public void injectMembers(BookDescriptionReader instance) {
    // The first five calls fill the fields handled by BaseVO_MembersInjector, before any
    // BookDescriptionBase field is set.
    com.solranex.viewmodel.viewObject.BaseVO_MembersInjector.injectNavigator(
        instance, navigatorProvider.get());
    com.solranex.viewmodel.viewObject.BaseVO_MembersInjector.injectErrorHelper(
        instance, errorHelperProvider.get());
    com.solranex.viewmodel.viewObject.BaseVO_MembersInjector.injectNetworkStateProvider(
        instance, networkStateProvider.get());
    com.solranex.viewmodel.viewObject.BaseVO_MembersInjector.injectTopicSubscriber(
        instance, topicSubscriberProvider.get());
    com.solranex.viewmodel.viewObject.BaseVO_MembersInjector.injectAnalyticsHelper(
        instance, analyticsHelperProvider.get());
    // From here on, every call goes through BookDescriptionBase_MembersInjector, one setter for
    // each of the remaining nineteen providers, each given a single get() result.
    com.solranex.viewmodel.viewObject.BookDescriptionBase_MembersInjector.injectDataManager(
        instance, dataManagerProvider.get());
    com.solranex.viewmodel.viewObject.BookDescriptionBase_MembersInjector.injectDiscountManager(
        instance, discountManagerProvider.get());
    com.solranex.viewmodel.viewObject.BookDescriptionBase_MembersInjector.injectCommentsMainVO(
        instance, commentsMainVOProvider.get());
    com.solranex.viewmodel.viewObject.BookDescriptionBase_MembersInjector.injectSettingsVO(
        instance, settingsVOProvider.get());
    com.solranex.viewmodel.viewObject.BookDescriptionBase_MembersInjector.injectPurchaseVO(
        instance, purchaseVOProvider.get());
    com.solranex.viewmodel.viewObject.BookDescriptionBase_MembersInjector.injectSyncVO(
        instance, syncVOProvider.get());
    // BookDescriptionBase gets its own navigator from navigatorProvider2, fetched separately from
    // the BaseVO one set at the top. The two fields hold the same object only if both providers
    // return it.
    com.solranex.viewmodel.viewObject.BookDescriptionBase_MembersInjector.injectNavigator(
        instance, navigatorProvider2.get());
    com.solranex.viewmodel.viewObject.BookDescriptionBase_MembersInjector
        .injectGetAdForBookDescription(instance, getAdForBookDescriptionProvider.get());
    com.solranex.viewmodel.viewObject.BookDescriptionBase_MembersInjector.injectLogAdClick(
        instance, logAdClickProvider.get());
    com.solranex.viewmodel.viewObject.BookDescriptionBase_MembersInjector
        .injectAddBookToLibraryUseCase(instance, addBookToLibraryUseCaseProvider.get());
    com.solranex.viewmodel.viewObject.BookDescriptionBase_MembersInjector
        .injectDeleteLibraryCellFromLibraryUseCase(
            instance, deleteLibraryCellFromLibraryUseCaseProvider.get());
    com.solranex.viewmodel.viewObject.BookDescriptionBase_MembersInjector.injectLikeBook(
        instance, likeBookProvider.get());
    com.solranex.viewmodel.viewObject.BookDescriptionBase_MembersInjector.injectDislikeBook(
        instance, dislikeBookProvider.get());
    com.solranex.viewmodel.viewObject.BookDescriptionBase_MembersInjector.injectLogAdView(
        instance, logAdViewProvider.get());
    com.solranex.viewmodel.viewObject.BookDescriptionBase_MembersInjector.injectBooksRepository(
        instance, booksRepositoryProvider.get());
    com.solranex.viewmodel.viewObject.BookDescriptionBase_MembersInjector.injectAuthVO(
        instance, authVOProvider.get());
    // As with the other setters, the injected object is whatever get() returns at this moment.
    // Here a GetLibraryCellUseCase goes into the field set by injectLoadLibraryCellRxUseCase, and
    // the next call puts an UpdateCharactersReadRxUseCase into the one set by
    // injectSetLibraryRecordCharactersReadRxUseCase.
    com.solranex.viewmodel.viewObject.BookDescriptionBase_MembersInjector
        .injectLoadLibraryCellRxUseCase(instance, loadLibraryCellRxUseCaseProvider.get());
    com.solranex.viewmodel.viewObject.BookDescriptionBase_MembersInjector
        .injectSetLibraryRecordCharactersReadRxUseCase(
            instance, setLibraryRecordCharactersReadRxUseCaseProvider.get());
    // This is the last setter, so once it returns all twenty-four fields have been written. Each
    // field is written only after its provider's get() has returned, so an exception from any
    // get() leaves the later fields untouched.
    com.solranex.viewmodel.viewObject.BookDescriptionBase_MembersInjector.injectSetBookLikedRxUseCase(
        instance, setBookLikedRxUseCaseProvider.get());
  }
}
