/*
 * Fills every injectable member of an existing BookItemAdvertVO from thirteen stored providers,
 * with one get call on each provider per injection. injectMembers goes from the most general
 * fields outward: six through the BaseVO injector's static methods, six through the BookItemVO
 * injector's, and finally the advert's own statistics provider through this class's method.
 * Providers are queried only during injectMembers, so creating the injector resolves nothing. All
 * thirteen provider types differ, so passing arguments to the constructor or create in the wrong
 * order fails to compile instead of wiring the wrong field.
 */
package com.solranex.viewmodel.viewObject;

import messaging.TopicSubscriber;

import com.solranex.Navigator;
import com.solranex.model.DataManager;
import com.solranex.model.DiscountManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.refactored.app.common.network.NetworkConnectionManager;
import com.solranex.refactored.data.api.BooksApi;
import com.solranex.refactored.presentation.statistic.AdsStatisticProvider;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.shared.domain.library.AddBookToLibraryUseCase;
import com.solranex.shared.domain.library.DeleteLibraryCellFromLibraryUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookItemAdvertVO_MembersInjector implements MembersInjector<BookItemAdvertVO> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  // Unlike most fields here, this name has no Provider suffix: it is the provider of a
  // NetworkStateProvider, not the NetworkStateProvider itself.
  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DiscountManager> discountManagerProvider;

  private final Provider<AddBookToLibraryUseCase> addBookToLibraryUseCaseProvider;

  private final Provider<DeleteLibraryCellFromLibraryUseCase> deleteLibraryCellFromLibraryUseCaseProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<BooksApi> booksApiProvider;

  // This field likewise holds a Provider of AdsStatisticProvider; calling get on it yields the
  // object stored in the advert's field of the same name.
  private final Provider<AdsStatisticProvider> adsStatisticProvider;

  // Stores the providers without calling them, so building the injector triggers no dependency
  // resolution.
  public BookItemAdvertVO_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<DiscountManager> discountManagerProvider,
      Provider<AddBookToLibraryUseCase> addBookToLibraryUseCaseProvider,
      Provider<DeleteLibraryCellFromLibraryUseCase> deleteLibraryCellFromLibraryUseCaseProvider,
      Provider<SettingsVO> settingsVOProvider, Provider<BooksApi> booksApiProvider,
      Provider<AdsStatisticProvider> adsStatisticProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.discountManagerProvider = discountManagerProvider;
    this.addBookToLibraryUseCaseProvider = addBookToLibraryUseCaseProvider;
    this.deleteLibraryCellFromLibraryUseCaseProvider = deleteLibraryCellFromLibraryUseCaseProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.booksApiProvider = booksApiProvider;
    this.adsStatisticProvider = adsStatisticProvider;
  }

  // Dagger's entry point; it forwards the thirteen providers unchanged to the constructor.
  public static MembersInjector<BookItemAdvertVO> create(Provider<Navigator> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<DiscountManager> discountManagerProvider,
      Provider<AddBookToLibraryUseCase> addBookToLibraryUseCaseProvider,
      Provider<DeleteLibraryCellFromLibraryUseCase> deleteLibraryCellFromLibraryUseCaseProvider,
      Provider<SettingsVO> settingsVOProvider, Provider<BooksApi> booksApiProvider,
      Provider<AdsStatisticProvider> adsStatisticProvider) {
    return new BookItemAdvertVO_MembersInjector(navigatorProvider, errorHelperProvider, networkStateProvider, networkConnectionManagerProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, discountManagerProvider, addBookToLibraryUseCaseProvider, deleteLibraryCellFromLibraryUseCaseProvider, settingsVOProvider, booksApiProvider, adsStatisticProvider);
  }

  @Override
  public void injectMembers(BookItemAdvertVO instance) {
    // Assignments run one after another. If a provider throws, the fields before it stay set and
    // those after it stay unset, leaving the object partly filled.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // The book-item members come after the base ones and before the advert's own, following the
    // order of the types that declare them.
    BookItemVO_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BookItemVO_MembersInjector.injectDiscountManager(instance, discountManagerProvider.get());
    BookItemVO_MembersInjector.injectAddBookToLibraryUseCase(instance, addBookToLibraryUseCaseProvider.get());
    BookItemVO_MembersInjector.injectDeleteLibraryCellFromLibraryUseCase(instance, deleteLibraryCellFromLibraryUseCaseProvider.get());
    BookItemVO_MembersInjector.injectSettingsVO(instance, settingsVOProvider.get());
    BookItemVO_MembersInjector.injectBooksApi(instance, booksApiProvider.get());
    // Only this field belongs to BookItemAdvertVO itself. The other twelve are written through the
    // helper injectors of the types that declare them.
    injectAdsStatisticProvider(instance, adsStatisticProvider.get());
  }

  // Writes the field directly with no null check, so a null argument leaves the advert without a
  // statistics provider.
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.BookItemAdvertVO.adsStatisticProvider")
  public static void injectAdsStatisticProvider(BookItemAdvertVO instance,
      AdsStatisticProvider adsStatisticProvider) {
    instance.adsStatisticProvider = adsStatisticProvider;
  }
}
