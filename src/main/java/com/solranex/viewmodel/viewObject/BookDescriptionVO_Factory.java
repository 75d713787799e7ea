/*
 * Builds BookDescriptionVO objects for Dagger through the Factory interface. The constructor and
 * create() store twenty-five providers. get() calls the no-argument constructor through
 * newInstance, then calls get() on each provider and writes the result with static setters: BaseVO
 * fields first, then BookDescriptionBase fields, and finally the Config field declared on
 * BookDescriptionVO itself. Because the @Inject constructor takes no arguments, every dependency
 * arrives by field injection after construction.
 */
package com.solranex.viewmodel.viewObject;

import app.books.BooksRepository;

import com.solranex.ActionRelay;
import com.solranex.config.Config;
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

import dagger.internal.Factory;

import domain.library.GetLibraryCellUseCase;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class BookDescriptionVO_Factory implements Factory<BookDescriptionVO> {
  /**
   * These are the same twenty-four providers, in the same order, as the members injector for
   * BookDescriptionReader, with configProvider added at the end.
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
   * Separate ActionRelay provider for the BookDescriptionBase navigator. It shares its type with
   * navigatorProvider, so the compiler cannot catch these two arguments being swapped.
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
   * This is the only provider not passed to a BaseVO or BookDescriptionBase setter. It feeds the
   * config field that click uses to build the author URL.
   */
  private final Provider<Config> configProvider;

  /**
   * Stores providers positionally, without null checks or get() calls, so a missing provider only
   * shows up when get() runs. The last parameter is configProvider, and callers must pass all
   * twenty-five arguments in this exact order.
   */
  public BookDescriptionVO_Factory(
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
      Provider<SetBookLikedCompletable> setBookLikedRxUseCaseProvider,
      Provider<Config> configProvider) {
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
    this.configProvider = configProvider;
  }

  /**
   * Every call resolves all twenty-five providers anew. An unscoped binding contributes a fresh
   * object to each BookDescriptionVO built, while a scoped one returns its shared object; this
   * method does not distinguish the two.
   */
  @Override
  public BookDescriptionVO get() {
    // The object starts with all injected fields unset. It stays in a local variable until every
    // setter below has run, so nothing outside sees a half-filled instance; if a setter or get()
    // throws, the instance is simply dropped.
    BookDescriptionVO instance = newInstance();
    // BaseVO fields come first, as in the members injector, so the base class is populated before
    // its subclasses.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // The nineteen BookDescriptionBase setters follow, one per provider, each using a single get()
    // result.
    BookDescriptionBase_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BookDescriptionBase_MembersInjector.injectDiscountManager(instance, discountManagerProvider.get());
    BookDescriptionBase_MembersInjector.injectCommentsMainVO(instance, commentsMainVOProvider.get());
    BookDescriptionBase_MembersInjector.injectSettingsVO(instance, settingsVOProvider.get());
    BookDescriptionBase_MembersInjector.injectPurchaseVO(instance, purchaseVOProvider.get());
    BookDescriptionBase_MembersInjector.injectSyncVO(instance, syncVOProvider.get());
    // The BookDescriptionBase navigator comes from navigatorProvider2 and is resolved
    // independently of the BaseVO navigator set at the top.
    BookDescriptionBase_MembersInjector.injectNavigator(instance, navigatorProvider2.get());
    BookDescriptionBase_MembersInjector.injectGetAdForBookDescription(instance, getAdForBookDescriptionProvider.get());
    BookDescriptionBase_MembersInjector.injectLogAdClick(instance, logAdClickProvider.get());
    BookDescriptionBase_MembersInjector.injectAddBookToLibraryUseCase(instance, addBookToLibraryUseCaseProvider.get());
    BookDescriptionBase_MembersInjector.injectDeleteLibraryCellFromLibraryUseCase(instance, deleteLibraryCellFromLibraryUseCaseProvider.get());
    BookDescriptionBase_MembersInjector.injectLikeBook(instance, likeBookProvider.get());
    BookDescriptionBase_MembersInjector.injectDislikeBook(instance, dislikeBookProvider.get());
    BookDescriptionBase_MembersInjector.injectLogAdView(instance, logAdViewProvider.get());
    BookDescriptionBase_MembersInjector.injectBooksRepository(instance, booksRepositoryProvider.get());
    BookDescriptionBase_MembersInjector.injectAuthVO(instance, authVOProvider.get());
    BookDescriptionBase_MembersInjector.injectLoadLibraryCellRxUseCase(instance, loadLibraryCellRxUseCaseProvider.get());
    BookDescriptionBase_MembersInjector.injectSetLibraryRecordCharactersReadRxUseCase(instance, setLibraryRecordCharactersReadRxUseCaseProvider.get());
    BookDescriptionBase_MembersInjector.injectSetBookLikedRxUseCase(instance, setBookLikedRxUseCaseProvider.get());
    // Config is set last. Until it is set, a click on the author name would fail at
    // config.getWebsiteUrl(), so the object must not be used before get() finishes.
    BookDescriptionVO_MembersInjector.injectConfig(instance, configProvider.get());
    // Returned fully injected; the caller owns it, and this factory keeps no reference.
    return instance;
  }

  /**
   * Static factory that forwards all twenty-five providers unchanged to the constructor, adding no
   * checks, caching or scoping of its own.
   */
  public static BookDescriptionVO_Factory create(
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
      Provider<SetBookLikedCompletable> setBookLikedRxUseCaseProvider,
      Provider<Config> configProvider) {
    // Argument order here mirrors the constructor parameter list one for one, with configProvider
    // last.
    return new BookDescriptionVO_Factory(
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
        setBookLikedRxUseCaseProvider,
        configProvider);
  }

  /**
   * Calls the package-private no-argument constructor, which is reachable because both classes
   * share a package. The result has no dependencies set, so any caller other than get() must
   * inject the fields itself before using it.
   */
  public static BookDescriptionVO newInstance() {
    return new BookDescriptionVO();
  }
}
