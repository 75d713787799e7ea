/*
 * Fills the dependency fields of an existing BookReaderVO from eighteen javax.inject providers, in
 * the style of a Dagger MembersInjector. The providers are captured once, at construction or
 * through create, and are only queried when injectMembers runs. That call resolves each provider
 * in a fixed order and assigns the results: five fields declared for the base view object go
 * through BaseVO_MembersInjector, and thirteen fields of BookReaderVO go through this class's
 * static inject methods. The static methods can also be called on their own to set one field by
 * hand, for example in a test.
 */
package com.solranex.reader.viewObject;

import app.books.BooksRepository;

import com.solranex.ActionRelay;
import com.solranex.domain.bookmarks.SetBookmarkTextIdCompletableUseCase;
import com.solranex.domain.libraryrecords.CreateLibraryRecordRxUseCase;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.shared.domain.bookmarks.SaveBookmark;
import com.solranex.shared.domain.library.AddBookToLibraryUseCase;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.BaseVO_MembersInjector;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.SyncVO;
import com.solranex.viewmodel.viewObject.comments.CommentsMainVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import domain.library.GetLibraryCellUseCase;

import app.clock.Clock;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class BookReaderVO_MembersInjector implements MembersInjector<BookReaderVO> {
  /**
   * The first five providers (navigator through analytics helper) have no static setter in this
   * class; injectMembers hands their values to BaseVO_MembersInjector.
   */
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * From here down, each provider has a matching static inject method below that writes one
   * BookReaderVO field.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ReaderSettingsVO> readerSettingsVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<CommentsMainVO> commentsMainVOProvider;

  private final Provider<AddBookToLibraryUseCase> addBookToLibraryUseCaseProvider;

  private final Provider<SaveBookmark> saveBookmarkProvider;

  private final Provider<BooksRepository> booksRepositoryProvider;

  private final Provider<SyncVO> syncVOProvider;

  private final Provider<AuthVO> authVOProvider;

  private final Provider<SetBookmarkTextIdCompletableUseCase> setBookmarkTextIdRxUseCaseProvider;

  /**
   * Holds a provider of Clock, but the BookReaderVO field it fills, also named timeProvider,
   * receives the resolved Clock and not this provider.
   */
  private final Provider<Clock> timeProvider;

  private final Provider<CreateLibraryRecordRxUseCase> createLibraryRecordRxUseCaseProvider;

  private final Provider<GetLibraryCellUseCase> loadLibraryCellRxUseCaseProvider;

  /**
   * Only stores the references and calls get on none of them, so no dependency is built or checked
   * here; a null provider would surface only later, as a NullPointerException inside
   * injectMembers.
   */
  public BookReaderVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ReaderSettingsVO> readerSettingsVOProvider,
      Provider<SettingsVO> settingsVOProvider,
      Provider<CommentsMainVO> commentsMainVOProvider,
      Provider<AddBookToLibraryUseCase> addBookToLibraryUseCaseProvider,
      Provider<SaveBookmark> saveBookmarkProvider, Provider<BooksRepository> booksRepositoryProvider,
      Provider<SyncVO> syncVOProvider, Provider<AuthVO> authVOProvider,
      Provider<SetBookmarkTextIdCompletableUseCase> setBookmarkTextIdRxUseCaseProvider,
      Provider<Clock> timeProvider,
      Provider<CreateLibraryRecordRxUseCase> createLibraryRecordRxUseCaseProvider,
      Provider<GetLibraryCellUseCase> loadLibraryCellRxUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.readerSettingsVOProvider = readerSettingsVOProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.commentsMainVOProvider = commentsMainVOProvider;
    this.addBookToLibraryUseCaseProvider = addBookToLibraryUseCaseProvider;
    this.saveBookmarkProvider = saveBookmarkProvider;
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.syncVOProvider = syncVOProvider;
    this.authVOProvider = authVOProvider;
    this.setBookmarkTextIdRxUseCaseProvider = setBookmarkTextIdRxUseCaseProvider;
    this.timeProvider = timeProvider;
    this.createLibraryRecordRxUseCaseProvider = createLibraryRecordRxUseCaseProvider;
    this.loadLibraryCellRxUseCaseProvider = loadLibraryCellRxUseCaseProvider;
  }

  /**
   * Static factory with the same eighteen parameters in the same order as the constructor.
   */
  public static MembersInjector<BookReaderVO> create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ReaderSettingsVO> readerSettingsVOProvider,
      Provider<SettingsVO> settingsVOProvider,
      Provider<CommentsMainVO> commentsMainVOProvider,
      Provider<AddBookToLibraryUseCase> addBookToLibraryUseCaseProvider,
      Provider<SaveBookmark> saveBookmarkProvider, Provider<BooksRepository> booksRepositoryProvider,
      Provider<SyncVO> syncVOProvider, Provider<AuthVO> authVOProvider,
      Provider<SetBookmarkTextIdCompletableUseCase> setBookmarkTextIdRxUseCaseProvider,
      Provider<Clock> timeProvider,
      Provider<CreateLibraryRecordRxUseCase> createLibraryRecordRxUseCaseProvider,
      Provider<GetLibraryCellUseCase> loadLibraryCellRxUseCaseProvider) {
    // Arguments are passed by position, and several of them share a Provider type only by
    // coincidence of declaration, so reordering parameters here or in the constructor would
    // silently wire one provider into another's slot when their types match.
    return new BookReaderVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, readerSettingsVOProvider, settingsVOProvider, commentsMainVOProvider, addBookToLibraryUseCaseProvider, saveBookmarkProvider, booksRepositoryProvider, syncVOProvider, authVOProvider, setBookmarkTextIdRxUseCaseProvider, timeProvider, createLibraryRecordRxUseCaseProvider, loadLibraryCellRxUseCaseProvider);
  }

  /**
   * Each static inject method assigns straight to the named BookReaderVO field with no null check
   * and no copy, so it needs that field to be reachable from this package. The annotation records
   * which field the method writes.
   */
  @InjectedFieldSignature("com.solranex.reader.viewObject.BookReaderVO.addBookToLibraryUseCase")
  public static void injectAddBookToLibraryUseCase(BookReaderVO instance,
      AddBookToLibraryUseCase addBookToLibraryUseCase) {
    instance.addBookToLibraryUseCase = addBookToLibraryUseCase;
  }

  @InjectedFieldSignature("com.solranex.reader.viewObject.BookReaderVO.authVO")
  public static void injectAuthVO(BookReaderVO instance, AuthVO authVO) {
    instance.authVO = authVO;
  }

  @InjectedFieldSignature("com.solranex.reader.viewObject.BookReaderVO.booksRepository")
  public static void injectBooksRepository(BookReaderVO instance,
      BooksRepository booksRepository) {
    instance.booksRepository = booksRepository;
  }

  @InjectedFieldSignature("com.solranex.reader.viewObject.BookReaderVO.commentsMainVO")
  public static void injectCommentsMainVO(BookReaderVO instance, CommentsMainVO commentsMainVO) {
    instance.commentsMainVO = commentsMainVO;
  }

  /**
   * Stores the use case without running it; nothing here triggers a library record to be created.
   */
  @InjectedFieldSignature("com.solranex.reader.viewObject.BookReaderVO.createLibraryRecordRxUseCase")
  public static void injectCreateLibraryRecordRxUseCase(BookReaderVO instance,
      CreateLibraryRecordRxUseCase createLibraryRecordRxUseCase) {
    instance.createLibraryRecordRxUseCase = createLibraryRecordRxUseCase;
  }

  @InjectedFieldSignature("com.solranex.reader.viewObject.BookReaderVO.dataManager")
  public static void injectDataManager(BookReaderVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * The field keeps the name loadLibraryCellRxUseCase even though its type is
   * GetLibraryCellUseCase.
   */
  @InjectedFieldSignature("com.solranex.reader.viewObject.BookReaderVO.loadLibraryCellRxUseCase")
  public static void injectLoadLibraryCellRxUseCase(BookReaderVO instance,
      GetLibraryCellUseCase loadLibraryCellRxUseCase) {
    instance.loadLibraryCellRxUseCase = loadLibraryCellRxUseCase;
  }

  @InjectedFieldSignature("com.solranex.reader.viewObject.BookReaderVO.readerSettingsVO")
  public static void injectReaderSettingsVO(BookReaderVO instance,
      ReaderSettingsVO readerSettingsVO) {
    instance.readerSettingsVO = readerSettingsVO;
  }

  @InjectedFieldSignature("com.solranex.reader.viewObject.BookReaderVO.saveBookmark")
  public static void injectSaveBookmark(BookReaderVO instance, SaveBookmark saveBookmark) {
    instance.saveBookmark = saveBookmark;
  }

  /**
   * The field name mentions Rx while its type is SetBookmarkTextIdCompletableUseCase; the method
   * copies the reference as given.
   */
  @InjectedFieldSignature("com.solranex.reader.viewObject.BookReaderVO.setBookmarkTextIdRxUseCase")
  public static void injectSetBookmarkTextIdRxUseCase(BookReaderVO instance,
      SetBookmarkTextIdCompletableUseCase setBookmarkTextIdRxUseCase) {
    instance.setBookmarkTextIdRxUseCase = setBookmarkTextIdRxUseCase;
  }

  @InjectedFieldSignature("com.solranex.reader.viewObject.BookReaderVO.settingsVO")
  public static void injectSettingsVO(BookReaderVO instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }

  @InjectedFieldSignature("com.solranex.reader.viewObject.BookReaderVO.syncVO")
  public static void injectSyncVO(BookReaderVO instance, SyncVO syncVO) {
    instance.syncVO = syncVO;
  }

  /**
   * Writes the resolved Clock into the field named timeProvider; calling this twice simply
   * replaces the earlier Clock.
   */
  @InjectedFieldSignature("com.solranex.reader.viewObject.BookReaderVO.timeProvider")
  public static void injectTimeProvider(BookReaderVO instance, Clock timeProvider) {
    instance.timeProvider = timeProvider;
  }

  @Override
  public void injectMembers(BookReaderVO instance) {
    // Base-class fields are set before any BookReaderVO field. If a provider's get throws, the
    // fields assigned before it stay set and those after it keep their prior values, leaving the
    // instance partly injected.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // From here on the values go into BookReaderVO's own fields through the static methods above,
    // in the order the providers were declared.
    injectDataManager(instance, dataManagerProvider.get());
    injectReaderSettingsVO(instance, readerSettingsVOProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
    injectCommentsMainVO(instance, commentsMainVOProvider.get());
    injectAddBookToLibraryUseCase(instance, addBookToLibraryUseCaseProvider.get());
    injectSaveBookmark(instance, saveBookmarkProvider.get());
    injectBooksRepository(instance, booksRepositoryProvider.get());
    injectSyncVO(instance, syncVOProvider.get());
    injectAuthVO(instance, authVOProvider.get());
    injectSetBookmarkTextIdRxUseCase(instance, setBookmarkTextIdRxUseCaseProvider.get());
    // The Clock is fetched at injection time and stored, so later reads in BookReaderVO use that
    // same Clock object rather than asking the provider again.
    injectTimeProvider(instance, timeProvider.get());
    injectCreateLibraryRecordRxUseCase(instance, createLibraryRecordRxUseCaseProvider.get());
    // The last assignment; once it returns, all eighteen fields hold whatever their providers
    // produced, including null if a provider returned null, since no step here rejects it.
    injectLoadLibraryCellRxUseCase(instance, loadLibraryCellRxUseCaseProvider.get());
  }
}
