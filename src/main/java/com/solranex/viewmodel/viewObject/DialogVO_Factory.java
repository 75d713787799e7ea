/*
 * Builds DialogVO instances for Dagger. get constructs one with newInstance and then sets its
 * fields in two steps: the five base fields go through BaseVO_MembersInjector and the seven fields
 * declared on DialogVO go through DialogVO_MembersInjector. Two AnalyticsHelper providers are kept
 * because the type is injected both as a base field and as DialogVO's own analyticsHelper field.
 * Each get call pulls every provider once.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.domain.libraryrecords.SetBookAddedUseCase;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import messaging.TopicSubscriber;

/**
 * Holds one provider per injected field, base fields first and then DialogVO's own fields.
 */
public final class DialogVO_Factory implements Factory<DialogVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<BookDescriptionVO> bookDescriptionVOProvider;

  private final Provider<BookReaderVO> bookReaderVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<SetBookAddedUseCase> setBookAddedRxUseCaseProvider;

  /**
   * Feeds DialogVO's own analyticsHelper field, separate from the provider that fills the base
   * field of the same type.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider2;

  private final Provider<LibraryVO> libraryVOProvider;

  /**
   * Arguments are matched by position; create passes them in exactly this order, so reordering one
   * side requires the same change on the other.
   */
  public DialogVO_Factory(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<BookDescriptionVO> bookDescriptionVOProvider,
      Provider<BookReaderVO> bookReaderVOProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<SetBookAddedUseCase> setBookAddedRxUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider2,
      Provider<LibraryVO> libraryVOProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.bookDescriptionVOProvider = bookDescriptionVOProvider;
    this.bookReaderVOProvider = bookReaderVOProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.setBookAddedRxUseCaseProvider = setBookAddedRxUseCaseProvider;
    this.analyticsHelperProvider2 = analyticsHelperProvider2;
    this.libraryVOProvider = libraryVOProvider;
  }

  @Override
  public DialogVO get() {
    // The constructor already runs the app component's injectDialogVO, and the assignments below
    // then overwrite those fields with this factory's providers.
    DialogVO instance = newInstance();
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    DialogVO_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    DialogVO_MembersInjector.injectBookDescriptionVO(instance, bookDescriptionVOProvider.get());
    DialogVO_MembersInjector.injectBookReaderVO(instance, bookReaderVOProvider.get());
    DialogVO_MembersInjector.injectSettingsVO(instance, settingsVOProvider.get());
    DialogVO_MembersInjector.injectSetBookAddedRxUseCase(instance, setBookAddedRxUseCaseProvider.get());
    // Fills the DialogVO field that analyticsHelper.logEvent uses in onAddToLibraryClick.
    DialogVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider2.get());
    DialogVO_MembersInjector.injectLibraryVO(instance, libraryVOProvider.get());
    return instance;
  }

  /**
   * Static shortcut that only forwards the twelve providers to the constructor in the same order.
   */
  public static DialogVO_Factory create(Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<BookDescriptionVO> bookDescriptionVOProvider,
      Provider<BookReaderVO> bookReaderVOProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<SetBookAddedUseCase> setBookAddedRxUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider2,
      Provider<LibraryVO> libraryVOProvider) {
    return new DialogVO_Factory(navigatorProvider, errorHelperProvider, networkStateProvider, topicSubscriberProvider, analyticsHelperProvider, dataManagerProvider, bookDescriptionVOProvider, bookReaderVOProvider, settingsVOProvider, setBookAddedRxUseCaseProvider, analyticsHelperProvider2, libraryVOProvider);
  }

  /**
   * Plain construction; the fields are set by get, not by this method.
   */
  public static DialogVO newInstance() {
    return new DialogVO();
  }
}
