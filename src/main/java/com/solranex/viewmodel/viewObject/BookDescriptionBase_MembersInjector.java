/*
 * Injects every dependency of BookDescriptionBase: the five fields it inherits from BaseVO plus
 * nineteen of its own. Its own fields cover data and discount managers, several companion view
 * objects, ad lookup and ad logging, and library add, delete and lookup. They also cover like and
 * dislike actions, a books repository, and use cases for characters read and liked state. The
 * constructor and create only store one Provider per field, and injectMembers pulls a value from
 * each and writes it. Inherited fields go through BaseVO_MembersInjector's setters, the rest
 * through the static setters here.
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
import dagger.internal.InjectedFieldSignature;

import domain.library.GetLibraryCellUseCase;

import javax.inject.Provider;

import messaging.TopicSubscriber;

/**
 * As a MembersInjector it sets fields on an object that already exists rather than constructing
 * one.
 */
public final class BookDescriptionBase_MembersInjector implements MembersInjector<BookDescriptionBase> {
  /**
   * These five providers feed the fields inherited from BaseVO and mirror the ones held by
   * BaseVO_MembersInjector.
   */
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Providers from here on feed fields declared on BookDescriptionBase itself, one provider per
   * field.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DiscountManager> discountManagerProvider;

  /**
   * The companion view objects (comments here, settings, purchase and sync next, and auth further
   * down) are injected like any other dependency. Whether each BookDescriptionBase gets its own
   * instance or a shared one depends on how these providers are bound.
   */
  private final Provider<CommentsMainVO> commentsMainVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<PurchaseVO> purchaseVOProvider;

  private final Provider<SyncVO> syncVOProvider;

  /**
   * A second ActionRelay provider, separate from navigatorProvider, that feeds the navigator field
   * the annotation names on BookDescriptionBase, while navigatorProvider feeds BaseVO's field.
   * Both have the same type, so swapping them in a call to the constructor or create still
   * compiles.
   */
  private final Provider<ActionRelay> navigatorProvider2;

  private final Provider<GetAdForBookDescription> getAdForBookDescriptionProvider;

  private final Provider<LogAdClick> logAdClickProvider;

  /**
   * Library add and delete use cases; the matching lookup is the GetLibraryCellUseCase provider
   * further down.
   */
  private final Provider<AddBookToLibraryUseCase> addBookToLibraryUseCaseProvider;

  private final Provider<DeleteLibraryCellFromLibraryUseCase> deleteLibraryCellFromLibraryUseCaseProvider;

  private final Provider<LikeBook> likeBookProvider;

  private final Provider<DislikeBook> dislikeBookProvider;

  private final Provider<LogAdView> logAdViewProvider;

  private final Provider<BooksRepository> booksRepositoryProvider;

  private final Provider<AuthVO> authVOProvider;

  /**
   * Names here follow the target fields on BookDescriptionBase, not the provided types. This one
   * supplies a GetLibraryCellUseCase, and the next two supply an UpdateCharactersReadRxUseCase and
   * a SetBookLikedCompletable.
   */
  private final Provider<GetLibraryCellUseCase> loadLibraryCellRxUseCaseProvider;

  private final Provider<UpdateCharactersReadRxUseCase> setLibraryRecordCharactersReadRxUseCaseProvider;

  private final Provider<SetBookLikedCompletable> setBookLikedRxUseCaseProvider;

  /**
   * Stores all 24 providers without calling any of them. Every argument is positional and several
   * share a type, so callers must follow this exact order.
   */
  public BookDescriptionBase_MembersInjector(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DiscountManager> discountManagerProvider,
      Provider<CommentsMainVO> commentsMainVOProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<PurchaseVO> purchaseVOProvider, Provider<SyncVO> syncVOProvider,
      Provider<ActionRelay> navigatorProvider2,
      Provider<GetAdForBookDescription> getAdForBookDescriptionProvider,
      Provider<LogAdClick> logAdClickProvider,
      Provider<AddBookToLibraryUseCase> addBookToLibraryUseCaseProvider,
      Provider<DeleteLibraryCellFromLibraryUseCase> deleteLibraryCellFromLibraryUseCaseProvider,
      Provider<LikeBook> likeBookProvider, Provider<DislikeBook> dislikeBookProvider,
      Provider<LogAdView> logAdViewProvider, Provider<BooksRepository> booksRepositoryProvider,
      Provider<AuthVO> authVOProvider,
      Provider<GetLibraryCellUseCase> loadLibraryCellRxUseCaseProvider,
      Provider<UpdateCharactersReadRxUseCase> setLibraryRecordCharactersReadRxUseCaseProvider,
      Provider<SetBookLikedCompletable> setBookLikedRxUseCaseProvider) {
    // A null provider is stored as given and only surfaces as a NullPointerException when
    // injectMembers calls get() on it.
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
    this.setLibraryRecordCharactersReadRxUseCaseProvider = setLibraryRecordCharactersReadRxUseCaseProvider;
    this.setBookLikedRxUseCaseProvider = setBookLikedRxUseCaseProvider;
  }

  /**
   * Static factory with the same parameter list, forwarded unchanged to the constructor.
   */
  public static MembersInjector<BookDescriptionBase> create(
      Provider<ActionRelay> navigatorProvider, Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DiscountManager> discountManagerProvider,
      Provider<CommentsMainVO> commentsMainVOProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<PurchaseVO> purchaseVOProvider, Provider<SyncVO> syncVOProvider,
      Provider<ActionRelay> navigatorProvider2,
      Provider<GetAdForBookDescription> getAdForBookDescriptionProvider,
      Provider<LogAdClick> logAdClickProvider,
      Provider<AddBookToLibraryUseCase> addBookToLibraryUseCaseProvider,
      Provider<DeleteLibraryCellFromLibraryUseCase> deleteLibraryCellFromLibraryUseCaseProvider,
      Provider<LikeBook> likeBookProvider, Provider<DislikeBook> dislikeBookProvider,
      Provider<LogAdView> logAdViewProvider, Provider<BooksRepository> booksRepositoryProvider,
      Provider<AuthVO> authVOProvider,
      Provider<GetLibraryCellUseCase> loadLibraryCellRxUseCaseProvider,
      Provider<UpdateCharactersReadRxUseCase> setLibraryRecordCharactersReadRxUseCaseProvider,
      Provider<SetBookLikedCompletable> setBookLikedRxUseCaseProvider) {
    return new BookDescriptionBase_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, discountManagerProvider, commentsMainVOProvider, settingsVOProvider, purchaseVOProvider, syncVOProvider, navigatorProvider2, getAdForBookDescriptionProvider, logAdClickProvider, addBookToLibraryUseCaseProvider, deleteLibraryCellFromLibraryUseCaseProvider, likeBookProvider, dislikeBookProvider, logAdViewProvider, booksRepositoryProvider, authVOProvider, loadLibraryCellRxUseCaseProvider, setLibraryRecordCharactersReadRxUseCaseProvider, setBookLikedRxUseCaseProvider);
  }

  /**
   * Runs in two phases: first the inherited BaseVO fields, then this class's own fields in
   * declaration order. Each provider is asked exactly once per call, 24 get() calls in all. A
   * provider that throws stops injection part way and leaves the later fields untouched.
   */
  @Override
  public void injectMembers(BookDescriptionBase instance) {
    // Inherited fields go through BaseVO_MembersInjector's setters, so BaseVO's field writes stay
    // in that one class.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // From here on the order matches the constructor's parameter order, which makes a mismatch
    // between a provider and its setter easier to spot.
    injectDataManager(instance, dataManagerProvider.get());
    injectDiscountManager(instance, discountManagerProvider.get());
    injectCommentsMainVO(instance, commentsMainVOProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
    injectPurchaseVO(instance, purchaseVOProvider.get());
    injectSyncVO(instance, syncVOProvider.get());
    // Uses navigatorProvider2 with this class's own setter, so this write targets the field named
    // BookDescriptionBase.navigator rather than the BaseVO navigator set in the first phase.
    injectNavigator(instance, navigatorProvider2.get());
    injectGetAdForBookDescription(instance, getAdForBookDescriptionProvider.get());
    injectLogAdClick(instance, logAdClickProvider.get());
    injectAddBookToLibraryUseCase(instance, addBookToLibraryUseCaseProvider.get());
    injectDeleteLibraryCellFromLibraryUseCase(instance, deleteLibraryCellFromLibraryUseCaseProvider.get());
    injectLikeBook(instance, likeBookProvider.get());
    injectDislikeBook(instance, dislikeBookProvider.get());
    injectLogAdView(instance, logAdViewProvider.get());
    injectBooksRepository(instance, booksRepositoryProvider.get());
    injectAuthVO(instance, authVOProvider.get());
    injectLoadLibraryCellRxUseCase(instance, loadLibraryCellRxUseCaseProvider.get());
    injectSetLibraryRecordCharactersReadRxUseCase(instance, setLibraryRecordCharactersReadRxUseCaseProvider.get());
    injectSetBookLikedRxUseCase(instance, setBookLikedRxUseCaseProvider.get());
  }

  /**
   * Each setter below writes one field directly, which works because this injector sits in
   * BookDescriptionBase's package; the annotation string names the field being set, and no value
   * is checked for null.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookDescriptionBase.dataManager")
  public static void injectDataManager(BookDescriptionBase instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookDescriptionBase.discountManager")
  public static void injectDiscountManager(BookDescriptionBase instance,
      DiscountManager discountManager) {
    instance.discountManager = discountManager;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookDescriptionBase.commentsMainVO")
  public static void injectCommentsMainVO(BookDescriptionBase instance,
      CommentsMainVO commentsMainVO) {
    instance.commentsMainVO = commentsMainVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookDescriptionBase.settingsVO")
  public static void injectSettingsVO(BookDescriptionBase instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookDescriptionBase.purchaseVO")
  public static void injectPurchaseVO(BookDescriptionBase instance, PurchaseVO purchaseVO) {
    instance.purchaseVO = purchaseVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookDescriptionBase.syncVO")
  public static void injectSyncVO(BookDescriptionBase instance, SyncVO syncVO) {
    instance.syncVO = syncVO;
  }

  /**
   * Takes a BookDescriptionBase, so the assignment resolves to the navigator field as seen from
   * that class. The annotation names it BookDescriptionBase.navigator, separate from the field
   * that BaseVO_MembersInjector.injectNavigator writes.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookDescriptionBase.navigator")
  public static void injectNavigator(BookDescriptionBase instance, ActionRelay navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookDescriptionBase.getAdForBookDescription")
  public static void injectGetAdForBookDescription(BookDescriptionBase instance,
      GetAdForBookDescription getAdForBookDescription) {
    instance.getAdForBookDescription = getAdForBookDescription;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookDescriptionBase.logAdClick")
  public static void injectLogAdClick(BookDescriptionBase instance, LogAdClick logAdClick) {
    instance.logAdClick = logAdClick;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookDescriptionBase.addBookToLibraryUseCase")
  public static void injectAddBookToLibraryUseCase(BookDescriptionBase instance,
      AddBookToLibraryUseCase addBookToLibraryUseCase) {
    instance.addBookToLibraryUseCase = addBookToLibraryUseCase;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookDescriptionBase.deleteLibraryCellFromLibraryUseCase")
  public static void injectDeleteLibraryCellFromLibraryUseCase(BookDescriptionBase instance,
      DeleteLibraryCellFromLibraryUseCase deleteLibraryCellFromLibraryUseCase) {
    instance.deleteLibraryCellFromLibraryUseCase = deleteLibraryCellFromLibraryUseCase;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookDescriptionBase.likeBook")
  public static void injectLikeBook(BookDescriptionBase instance, LikeBook likeBook) {
    instance.likeBook = likeBook;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookDescriptionBase.dislikeBook")
  public static void injectDislikeBook(BookDescriptionBase instance, DislikeBook dislikeBook) {
    instance.dislikeBook = dislikeBook;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookDescriptionBase.logAdView")
  public static void injectLogAdView(BookDescriptionBase instance, LogAdView logAdView) {
    instance.logAdView = logAdView;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookDescriptionBase.booksRepository")
  public static void injectBooksRepository(BookDescriptionBase instance,
      BooksRepository booksRepository) {
    instance.booksRepository = booksRepository;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookDescriptionBase.authVO")
  public static void injectAuthVO(BookDescriptionBase instance, AuthVO authVO) {
    instance.authVO = authVO;
  }

  /**
   * The parameter and field keep the name loadLibraryCellRxUseCase while the type is
   * GetLibraryCellUseCase. Renaming the field on BookDescriptionBase needs this setter, its
   * annotation string and the provider field renamed with it.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookDescriptionBase.loadLibraryCellRxUseCase")
  public static void injectLoadLibraryCellRxUseCase(BookDescriptionBase instance,
      GetLibraryCellUseCase loadLibraryCellRxUseCase) {
    instance.loadLibraryCellRxUseCase = loadLibraryCellRxUseCase;
  }

  /**
   * Same pattern: the field name differs from the injected UpdateCharactersReadRxUseCase type, and
   * the annotation string must match the field's actual name.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookDescriptionBase.setLibraryRecordCharactersReadRxUseCase")
  public static void injectSetLibraryRecordCharactersReadRxUseCase(
      BookDescriptionBase instance,
      UpdateCharactersReadRxUseCase setLibraryRecordCharactersReadRxUseCase) {
    instance.setLibraryRecordCharactersReadRxUseCase = setLibraryRecordCharactersReadRxUseCase;
  }

  /**
   * Stores the SetBookLikedCompletable in the field named setBookLikedRxUseCase; like the other
   * setters, it stores the value as given.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookDescriptionBase.setBookLikedRxUseCase")
  public static void injectSetBookLikedRxUseCase(BookDescriptionBase instance,
      SetBookLikedCompletable setBookLikedRxUseCase) {
    instance.setBookLikedRxUseCase = setBookLikedRxUseCase;
  }
}
