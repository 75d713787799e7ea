/*
 * Fills the injectable fields of a BookDescriptionVO from twenty-five providers. The constructor,
 * or the static create factory, stores one provider per field and calls none of them. Each call to
 * injectMembers then asks every provider for a value and passes it to a static setter on
 * BaseVO_MembersInjector, on BookDescriptionBase_MembersInjector or on this class's own
 * injectConfig. Values are set in class order: the BaseVO fields first, then the
 * BookDescriptionBase fields, and BookDescriptionVO's own config field last.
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import domain.library.GetLibraryCellUseCase;

import messaging.TopicSubscriber;

public final class BookDescriptionVO_MembersInjector implements MembersInjector<BookDescriptionVO> {
  /**
   * Feeds the navigator field that BaseVO_MembersInjector sets; navigatorProvider2 below feeds a
   * separate navigator field set through BookDescriptionBase_MembersInjector, so the two
   * same-typed providers must not be swapped.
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
   * Second ActionRelay provider, used only for BookDescriptionBase's navigator field; whether it
   * yields the same object as navigatorProvider depends on how the providers were built.
   */
  private final Provider<ActionRelay> navigatorProvider2;

  private final Provider<GetAdForBookDescription> getAdForBookDescriptionProvider;

  private final Provider<LogAdClick> logAdClickProvider;

  private final Provider<AddBookToLibraryUseCase> addBookToLibraryUseCaseProvider;

  private final Provider<DeleteLibraryCellFromLibraryUseCase> deleteLibraryCellFromLibraryUseCaseProvider;

  private final Provider<LikeBook> likeBookProvider;

  private final Provider<DislikeBook> dislikeBookProvider;

  private final Provider<LogAdView> logAdViewProvider;

  private final Provider<BooksRepository> booksRepositoryProvider;

  private final Provider<AuthVO> authVOProvider;

  /**
   * The field name differs from its GetLibraryCellUseCase type; it is paired by name with
   * injectLoadLibraryCellRxUseCase in injectMembers.
   */
  private final Provider<GetLibraryCellUseCase> loadLibraryCellRxUseCaseProvider;

  /**
   * Holds an UpdateCharactersReadRxUseCase but is named after, and passed to,
   * injectSetLibraryRecordCharactersReadRxUseCase.
   */
  private final Provider<UpdateCharactersReadRxUseCase> setLibraryRecordCharactersReadRxUseCaseProvider;

  private final Provider<SetBookLikedCompletable> setBookLikedRxUseCaseProvider;

  private final Provider<Config> configProvider;

  /**
   * Only stores the providers, so no dependency is resolved until injectMembers runs; parameter
   * order must stay in step with create, because the two ActionRelay parameters share a type and a
   * swap would still compile.
   */
  public BookDescriptionVO_MembersInjector(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider, Provider<DiscountManager> discountManagerProvider,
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
    this.setLibraryRecordCharactersReadRxUseCaseProvider = setLibraryRecordCharactersReadRxUseCaseProvider;
    this.setBookLikedRxUseCaseProvider = setBookLikedRxUseCaseProvider;
    this.configProvider = configProvider;
  }

  /**
   * Passes all twenty-five providers on to the constructor in unchanged order; argument position
   * alone decides which navigator field each ActionRelay provider ends up filling.
   */
  public static MembersInjector<BookDescriptionVO> create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider, Provider<DiscountManager> discountManagerProvider,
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
      Provider<SetBookLikedCompletable> setBookLikedRxUseCaseProvider,
      Provider<Config> configProvider) {
    return new BookDescriptionVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, discountManagerProvider, commentsMainVOProvider, settingsVOProvider, purchaseVOProvider, syncVOProvider, navigatorProvider2, getAdForBookDescriptionProvider, logAdClickProvider, addBookToLibraryUseCaseProvider, deleteLibraryCellFromLibraryUseCaseProvider, likeBookProvider, dislikeBookProvider, logAdViewProvider, booksRepositoryProvider, authVOProvider, loadLibraryCellRxUseCaseProvider, setLibraryRecordCharactersReadRxUseCaseProvider, setBookLikedRxUseCaseProvider, configProvider);
  }

  /**
   * The annotation names the field this setter writes, BookDescriptionVO.config, by its full path.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookDescriptionVO.config")
  public static void injectConfig(BookDescriptionVO instance, Config config) {
    instance.config = config;
  }

  @Override
  public void injectMembers(BookDescriptionVO instance) {
    // BaseVO fields come first, in the same order as the constructor parameters.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // From here on the fields belong to BookDescriptionBase.
    BookDescriptionBase_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BookDescriptionBase_MembersInjector.injectDiscountManager(instance, discountManagerProvider.get());
    BookDescriptionBase_MembersInjector.injectCommentsMainVO(instance, commentsMainVOProvider.get());
    BookDescriptionBase_MembersInjector.injectSettingsVO(instance, settingsVOProvider.get());
    BookDescriptionBase_MembersInjector.injectPurchaseVO(instance, purchaseVOProvider.get());
    BookDescriptionBase_MembersInjector.injectSyncVO(instance, syncVOProvider.get());
    // Uses navigatorProvider2, not navigatorProvider, for BookDescriptionBase's own navigator
    // field.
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
    // BookDescriptionVO's own field, set after all inherited fields.
    injectConfig(instance, configProvider.get());
  }
}
