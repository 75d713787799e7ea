/*
 * Fills the injectable fields of a DialogVO that already exists, taking one value from each of
 * twelve providers. The providers are fixed when the injector is built, through the constructor or
 * create. injectMembers then walks them in order: five values go to the fields DialogVO inherits,
 * through BaseVO_MembersInjector, and seven go to DialogVO's own fields, through the static inject
 * methods below. Each of those static methods can also be called alone to set a single field.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.domain.libraryrecords.SetBookAddedUseCase;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import messaging.TopicSubscriber;

/**
 * Holds no state besides the providers, so one injector can serve any number of DialogVO
 * instances, and every call to injectMembers asks each provider again.
 */
public final class DialogVO_MembersInjector implements MembersInjector<DialogVO> {
  /**
   * Supplies the inherited navigator field, which is typed ActionRelay.
   */
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  /**
   * Two providers carry AnalyticsHelper: this one fills the inherited analyticsHelper field, and
   * analyticsHelperProvider2 fills DialogVO's own field of the same name, so the two fields may
   * hold different objects if the providers return different ones.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<BookDescriptionVO> bookDescriptionVOProvider;

  private final Provider<BookReaderVO> bookReaderVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  /**
   * Supplies SetBookAddedUseCase to the field named setBookAddedRxUseCase; the field name and the
   * type differ, so search by either when tracing uses.
   */
  private final Provider<SetBookAddedUseCase> setBookAddedRxUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider2;

  private final Provider<LibraryVO> libraryVOProvider;

  /**
   * Arguments are positional and two share the type Provider<AnalyticsHelper>, so swapping the
   * fifth and eleventh still compiles but sends each helper to the other field.
   */
  public DialogVO_MembersInjector(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<BookDescriptionVO> bookDescriptionVOProvider,
      Provider<BookReaderVO> bookReaderVOProvider,
      Provider<SettingsVO> settingsVOProvider,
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

  /**
   * Static entry point with the same parameters in the same order as the constructor; it only
   * wraps them in a new injector.
   */
  public static MembersInjector<DialogVO> create(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<BookDescriptionVO> bookDescriptionVOProvider,
      Provider<BookReaderVO> bookReaderVOProvider,
      Provider<SettingsVO> settingsVOProvider,
      Provider<SetBookAddedUseCase> setBookAddedRxUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider2,
      Provider<LibraryVO> libraryVOProvider) {
    return new DialogVO_MembersInjector(
        navigatorProvider, 
        errorHelperProvider, 
        networkStateProvider, 
        topicSubscriberProvider, 
        analyticsHelperProvider, 
        dataManagerProvider, 
        bookDescriptionVOProvider, 
        bookReaderVOProvider, 
        settingsVOProvider, 
        setBookAddedRxUseCaseProvider, 
        analyticsHelperProvider2, 
        libraryVOProvider);
  }

  /**
   * Calls get() on each provider once per instance, in field order. The five inherited fields are
   * written before the seven DialogVO fields, and no field is read back, so the order matters only
   * for side effects a provider itself may have.
   */
  @Override
  public void injectMembers(DialogVO instance) {
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectBookDescriptionVO(instance, bookDescriptionVOProvider.get());
    injectBookReaderVO(instance, bookReaderVOProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
    injectSetBookAddedRxUseCase(instance, setBookAddedRxUseCaseProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider2.get());
    injectLibraryVO(instance, libraryVOProvider.get());
  }

  /**
   * Writes straight into the package-visible field with no checks; the annotation records the
   * fully qualified field this method targets, and a null instance fails with a
   * NullPointerException on the assignment.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.DialogVO.dataManager")
  public static void injectDataManager(DialogVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.DialogVO.bookDescriptionVO")
  public static void injectBookDescriptionVO(DialogVO instance, BookDescriptionVO bookDescriptionVO) {
    instance.bookDescriptionVO = bookDescriptionVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.DialogVO.bookReaderVO")
  public static void injectBookReaderVO(DialogVO instance, BookReaderVO bookReaderVO) {
    instance.bookReaderVO = bookReaderVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.DialogVO.settingsVO")
  public static void injectSettingsVO(DialogVO instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.DialogVO.setBookAddedRxUseCase")
  public static void injectSetBookAddedRxUseCase(DialogVO instance,
      SetBookAddedUseCase setBookAddedRxUseCase) {
    instance.setBookAddedRxUseCase = setBookAddedRxUseCase;
  }

  /**
   * Targets DialogVO's own analyticsHelper, not the inherited field set through
   * BaseVO_MembersInjector.injectAnalyticsHelper, even though both share the name.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.DialogVO.analyticsHelper")
  public static void injectAnalyticsHelper(DialogVO instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.DialogVO.libraryVO")
  public static void injectLibraryVO(DialogVO instance, LibraryVO libraryVO) {
    instance.libraryVO = libraryVO;
  }
}
