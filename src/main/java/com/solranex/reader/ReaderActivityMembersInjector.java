/*
 * Fills ten fields of a ReaderActivity with values taken from Dagger providers. The constructor
 * only stores one Provider per field; injectMembers later calls get() on each and hands the result
 * to a static setter that assigns the field directly. Because the setters write the fields
 * themselves, every target field must be visible from this package and not private. The setters
 * can also be called alone to set a single field. Each injectMembers call asks every provider
 * again, so whether two activities share an object depends on how that provider is bound.
 */
package com.solranex.reader;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Suppresses generic-type warnings about the Provider and MembersInjector types used throughout
 * this class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ReaderActivityMembersInjector implements MembersInjector<ReaderActivity> {
  // The providers are held unresolved; nothing is created until injectMembers runs, and each get()
  // there may return a shared or a fresh object depending on the binding.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<DialogVO> dialogVOProvider;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<ReaderSettingsVO> readerSettingsProvider;
  private final Provider<SettingsVO> settingsProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;
  private final Provider<ActionRelay> eventBusProvider;
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<BookReaderVO> bookReaderProvider;
  private final Provider<ErrorHelper> errorHelperProvider;

  // The constructor only stores the providers and calls none of them, so constructing the injector
  // never builds a dependency.
  public ReaderActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogVO> dialogVOProvider, Provider<DataManager> dataManagerProvider,
      Provider<ReaderSettingsVO> readerSettingsProvider, Provider<SettingsVO> settingsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ActionRelay> eventBusProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookReaderVO> bookReaderProvider, Provider<ErrorHelper> errorHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dialogVOProvider = dialogVOProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.readerSettingsProvider = readerSettingsProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.eventBusProvider = eventBusProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.bookReaderProvider = bookReaderProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  @Override
  public void injectMembers(ReaderActivity instance) {
    // Fields are assigned in this fixed order with one get() each; if a provider throws, the
    // fields after it stay unset on the activity.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDialogVO(instance, dialogVOProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectReaderSettings(instance, readerSettingsProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBookReader(instance, bookReaderProvider.get());
    injectErrorHelper(instance, errorHelperProvider.get());
  }

  // The annotation records the fully qualified name of the field this setter writes; the body is a
  // plain assignment with no null check.
  @InjectedFieldSignature("com.solranex.reader.ReaderActivity.viewModelFactory")
  public static void injectViewModelFactory(ReaderActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.solranex.reader.ReaderActivity.dialogVO")
  public static void injectDialogVO(ReaderActivity instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }

  @InjectedFieldSignature("com.solranex.reader.ReaderActivity.dataManager")
  public static void injectDataManager(ReaderActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.solranex.reader.ReaderActivity.readerSettings")
  public static void injectReaderSettings(ReaderActivity instance, ReaderSettingsVO readerSettings) {
    instance.readerSettings = readerSettings;
  }

  // The setter is named injectSettings, but the field it writes is settingsVO, not a field called
  // settings.
  @InjectedFieldSignature("com.solranex.reader.ReaderActivity.settingsVO")
  public static void injectSettings(ReaderActivity instance, SettingsVO settings) {
    instance.settingsVO = settings;
  }

  @InjectedFieldSignature("com.solranex.reader.ReaderActivity.analyticsHelper")
  public static void injectAnalyticsHelper(ReaderActivity instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.solranex.reader.ReaderActivity.eventBus")
  public static void injectEventBus(ReaderActivity instance, ActionRelay eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.solranex.reader.ReaderActivity.androidInjector")
  public static void injectAndroidInjector(ReaderActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  @InjectedFieldSignature("com.solranex.reader.ReaderActivity.bookReader")
  public static void injectBookReader(ReaderActivity instance, BookReaderVO bookReader) {
    // A null passed here is stored as is, with no check, like every other setter in this class.
    instance.bookReader = bookReader;
  }

  @InjectedFieldSignature("com.solranex.reader.ReaderActivity.errorHelper")
  public static void injectErrorHelper(ReaderActivity instance, ErrorHelper errorHelper) {
    instance.errorHelper = errorHelper;
  }
}
