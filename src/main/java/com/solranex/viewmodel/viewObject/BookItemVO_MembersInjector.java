/*
 * Fills the dependency fields of an existing BookItemVO from ten providers. injectMembers first
 * sets the five fields shared with other view objects through BaseVO_MembersInjector's static
 * methods. It then sets the five BookItemVO fields through this class's static inject methods.
 * Each provider is asked for a value on every injectMembers call, so whether instances are shared
 * depends on how those providers are scoped. The static inject methods can also be called on their
 * own to set a single field.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.model.DataManager;
import com.solranex.model.DiscountManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.shared.domain.library.AddBookToLibraryUseCase;
import com.solranex.shared.domain.library.DeleteLibraryCellFromLibraryUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import messaging.TopicSubscriber;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookItemVO_MembersInjector implements MembersInjector<BookItemVO> {
  // Despite its name, this provider supplies an ActionRelay, which injectMembers hands to
  // BaseVO_MembersInjector.injectNavigator.
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DiscountManager> discountManagerProvider;

  private final Provider<AddBookToLibraryUseCase> addBookToLibraryUseCaseProvider;

  private final Provider<DeleteLibraryCellFromLibraryUseCase> deleteLibraryCellFromLibraryUseCaseProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  // Only stores the providers and calls none of them, so building the injector does not force any
  // dependency to be created until injectMembers runs.
  public BookItemVO_MembersInjector(
      Provider<ActionRelay> navigatorProvider, Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<DiscountManager> discountManagerProvider,
      Provider<AddBookToLibraryUseCase> addBookToLibraryUseCaseProvider,
      Provider<DeleteLibraryCellFromLibraryUseCase> deleteLibraryCellFromLibraryUseCaseProvider,
      Provider<SettingsVO> settingsVOProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.discountManagerProvider = discountManagerProvider;
    this.addBookToLibraryUseCaseProvider = addBookToLibraryUseCaseProvider;
    this.deleteLibraryCellFromLibraryUseCaseProvider = deleteLibraryCellFromLibraryUseCaseProvider;
    this.settingsVOProvider = settingsVOProvider;
  }

  // Static entry point equivalent to the constructor, returning the injector typed as the
  // MembersInjector interface; the arguments are passed through one for one in the same order.
  public static MembersInjector<BookItemVO> create(
      Provider<ActionRelay> navigatorProvider, Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<DiscountManager> discountManagerProvider,
      Provider<AddBookToLibraryUseCase> addBookToLibraryUseCaseProvider,
      Provider<DeleteLibraryCellFromLibraryUseCase> deleteLibraryCellFromLibraryUseCaseProvider,
      Provider<SettingsVO> settingsVOProvider) {
    return new BookItemVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, discountManagerProvider, addBookToLibraryUseCaseProvider, deleteLibraryCellFromLibraryUseCaseProvider, settingsVOProvider);
  }

  @Override
  public void injectMembers(BookItemVO instance) {
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectDiscountManager(instance, discountManagerProvider.get());
    injectAddBookToLibraryUseCase(instance, addBookToLibraryUseCaseProvider.get());
    injectDeleteLibraryCellFromLibraryUseCase(instance, deleteLibraryCellFromLibraryUseCaseProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
  }

  // Writes the field directly, so the field must stay visible to this package; the annotation
  // records which field the method targets, and the argument is stored as is with no null check.
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookItemVO.addBookToLibraryUseCase")
  public static void injectAddBookToLibraryUseCase(BookItemVO instance,
      AddBookToLibraryUseCase addBookToLibraryUseCase) {
    instance.addBookToLibraryUseCase = addBookToLibraryUseCase;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookItemVO.dataManager")
  public static void injectDataManager(BookItemVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookItemVO.deleteLibraryCellFromLibraryUseCase")
  public static void injectDeleteLibraryCellFromLibraryUseCase(BookItemVO instance,
      DeleteLibraryCellFromLibraryUseCase deleteLibraryCellFromLibraryUseCase) {
    instance.deleteLibraryCellFromLibraryUseCase = deleteLibraryCellFromLibraryUseCase;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookItemVO.discountManager")
  public static void injectDiscountManager(BookItemVO instance,
      DiscountManager discountManager) {
    instance.discountManager = discountManager;
  }

  // Like the other field setters here, a later call simply overwrites any earlier value and sends
  // no change notification to observers.
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookItemVO.settingsVO")
  public static void injectSettingsVO(BookItemVO instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }
}
