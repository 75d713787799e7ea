/*
 * Dagger factory that builds a BookReaderVO with a no-argument constructor and then fills its
 * fields from eighteen providers. get first creates the instance through newInstance. It then sets
 * the five base-class fields through BaseVO_MembersInjector and the thirteen reader fields through
 * BookReaderVO_MembersInjector, so the object is only fully wired once get returns. create wraps
 * the providers in a new factory, in the same order as the constructor.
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

import dagger.internal.Factory;

import javax.inject.Provider;

import messaging.TopicSubscriber;

import app.clock.Clock;

import domain.library.GetLibraryCellUseCase;

public final class BookReaderVO_Factory implements Factory<BookReaderVO> {
  /**
   * The first five providers feed the fields every BaseVO has and match the ones
   * BookAdvertWidgetVO_MembersInjector uses.
   */
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Providers for other view objects. Each get call asks every provider for a value, so whether a
   * BookReaderVO shares these with other screens depends on how those bindings are scoped.
   */
  private final Provider<ReaderSettingsVO> readerSettingsVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<CommentsMainVO> commentsMainVOProvider;

  private final Provider<AddBookToLibraryUseCase> addBookToLibraryUseCaseProvider;

  private final Provider<SaveBookmark> saveBookmarkProvider;

  private final Provider<BooksRepository> booksRepositoryProvider;

  private final Provider<SyncVO> syncVOProvider;

  private final Provider<AuthVO> authVOProvider;

  /**
   * Holds the SetBookmarkTextIdCompletableUseCase supplier, which get passes to
   * injectSetBookmarkTextIdRxUseCase.
   */
  private final Provider<SetBookmarkTextIdCompletableUseCase> setBookmarkTextIdRxUseCaseProvider;

  /**
   * Supplies a Clock, stored under the name timeProvider and passed to injectTimeProvider.
   */
  private final Provider<Clock> timeProvider;

  private final Provider<CreateLibraryRecordRxUseCase> createLibraryRecordRxUseCaseProvider;

  /**
   * Supplies a GetLibraryCellUseCase, which get passes to injectLoadLibraryCellRxUseCase.
   */
  private final Provider<GetLibraryCellUseCase> loadLibraryCellRxUseCaseProvider;

  /**
   * Only stores the providers. No value is requested until get runs, so building the factory
   * creates none of the dependencies.
   */
  public BookReaderVO_Factory(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<ReaderSettingsVO> readerSettingsVOProvider,
      Provider<SettingsVO> settingsVOProvider, Provider<CommentsMainVO> commentsMainVOProvider,
      Provider<AddBookToLibraryUseCase> addBookToLibraryUseCaseProvider,
      Provider<SaveBookmark> saveBookmarkProvider,
      Provider<BooksRepository> booksRepositoryProvider, Provider<SyncVO> syncVOProvider,
      Provider<AuthVO> authVOProvider,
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

  @Override
  public BookReaderVO get() {
    // The new instance starts empty, and its injected fields stay null until the calls below set
    // them.
    BookReaderVO instance = newInstance();
    // Base-class fields are set first, then the reader fields. Code in BookReaderVO that reads
    // injected fields can rely on them only after get returns.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // Each reader-specific field is written through a static setter on
    // BookReaderVO_MembersInjector, one provider per field.
    BookReaderVO_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BookReaderVO_MembersInjector.injectReaderSettingsVO(instance, readerSettingsVOProvider.get());
    BookReaderVO_MembersInjector.injectSettingsVO(instance, settingsVOProvider.get());
    BookReaderVO_MembersInjector.injectCommentsMainVO(instance, commentsMainVOProvider.get());
    BookReaderVO_MembersInjector.injectAddBookToLibraryUseCase(instance, addBookToLibraryUseCaseProvider.get());
    BookReaderVO_MembersInjector.injectSaveBookmark(instance, saveBookmarkProvider.get());
    BookReaderVO_MembersInjector.injectBooksRepository(instance, booksRepositoryProvider.get());
    BookReaderVO_MembersInjector.injectSyncVO(instance, syncVOProvider.get());
    BookReaderVO_MembersInjector.injectAuthVO(instance, authVOProvider.get());
    BookReaderVO_MembersInjector.injectSetBookmarkTextIdRxUseCase(instance, setBookmarkTextIdRxUseCaseProvider.get());
    BookReaderVO_MembersInjector.injectTimeProvider(instance, timeProvider.get());
    BookReaderVO_MembersInjector.injectCreateLibraryRecordRxUseCase(instance, createLibraryRecordRxUseCaseProvider.get());
    BookReaderVO_MembersInjector.injectLoadLibraryCellRxUseCase(instance, loadLibraryCellRxUseCaseProvider.get());
    // Every call to get returns a new BookReaderVO.
    return instance;
  }

  /**
   * Static entry point that returns a new factory on each call, passing the arguments on in
   * constructor order.
   */
  public static BookReaderVO_Factory create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<ReaderSettingsVO> readerSettingsVOProvider,
      Provider<SettingsVO> settingsVOProvider, Provider<CommentsMainVO> commentsMainVOProvider,
      Provider<AddBookToLibraryUseCase> addBookToLibraryUseCaseProvider,
      Provider<SaveBookmark> saveBookmarkProvider,
      Provider<BooksRepository> booksRepositoryProvider, Provider<SyncVO> syncVOProvider,
      Provider<AuthVO> authVOProvider,
      Provider<SetBookmarkTextIdCompletableUseCase> setBookmarkTextIdRxUseCaseProvider,
      Provider<Clock> timeProvider,
      Provider<CreateLibraryRecordRxUseCase> createLibraryRecordRxUseCaseProvider,
      Provider<GetLibraryCellUseCase> loadLibraryCellRxUseCaseProvider) {
    return new BookReaderVO_Factory(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, readerSettingsVOProvider, settingsVOProvider, commentsMainVOProvider, addBookToLibraryUseCaseProvider, saveBookmarkProvider, booksRepositoryProvider, syncVOProvider, authVOProvider, setBookmarkTextIdRxUseCaseProvider, timeProvider, createLibraryRecordRxUseCaseProvider, loadLibraryCellRxUseCaseProvider);
  }

  public static BookReaderVO newInstance() {
    // Plain no-argument construction; every dependency arrives later through field injection in
    // get.
    return new BookReaderVO();
  }
}
