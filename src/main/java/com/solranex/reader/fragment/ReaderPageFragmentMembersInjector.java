/*
 * Fills the six injected fields of a ReaderPageFragment from Dagger providers. The constructor
 * keeps one provider per field without calling any of them. injectMembers then calls get() on each
 * in a fixed order and passes the value to a static setter that writes the fragment's field
 * directly, so those fields must be visible from this package. ReaderPageFragment.onCreate needs
 * bookReader to be set before it asks for a page object. onCreateView needs readerSettings,
 * viewModelFactory and eventBus-dependent wiring to be in place.
 */
package com.solranex.reader.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ReaderPageFragmentMembersInjector implements MembersInjector<ReaderPageFragment> {
  // One provider per injected field; each one is called only inside injectMembers.
  private final Provider<ReaderSettingsVO> readerSettingsProvider;
  private final Provider<BookReaderVO> bookReaderProvider;
  private final Provider<ActionRelay> eventBusProvider;
  private final Provider<SettingsVO> settingsProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // The arguments are stored in the same order as the fields, and nothing is resolved here.
  public ReaderPageFragmentMembersInjector(Provider<ReaderSettingsVO> readerSettingsProvider,
      Provider<BookReaderVO> bookReaderProvider, Provider<ActionRelay> eventBusProvider,
      Provider<SettingsVO> settingsProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.readerSettingsProvider = readerSettingsProvider;
    this.bookReaderProvider = bookReaderProvider;
    this.eventBusProvider = eventBusProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // The order is readerSettings, bookReader, eventBus, settings, analyticsHelper, then
  // viewModelFactory; if a provider throws, the fields after it stay null.
  @Override
  public void injectMembers(ReaderPageFragment instance) {
    injectReaderSettings(instance, readerSettingsProvider.get());
    injectBookReader(instance, bookReaderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records the fully qualified name of the target field; the setter stores the
  // value with no null check.
  @InjectedFieldSignature("com.solranex.reader.fragment.ReaderPageFragment.readerSettings")
  public static void injectReaderSettings(ReaderPageFragment instance, ReaderSettingsVO readerSettings) {
    instance.readerSettings = readerSettings;
  }

  // ReaderPageFragment.onCreate calls getReaderPageVO on this field, so it must be set by then.
  @InjectedFieldSignature("com.solranex.reader.fragment.ReaderPageFragment.bookReader")
  public static void injectBookReader(ReaderPageFragment instance, BookReaderVO bookReader) {
    instance.bookReader = bookReader;
  }

  // The fragment posts navigation codes to this relay and subscribes to it in onResume.
  @InjectedFieldSignature("com.solranex.reader.fragment.ReaderPageFragment.eventBus")
  public static void injectEventBus(ReaderPageFragment instance, ActionRelay eventBus) {
    instance.eventBus = eventBus;
  }

  // This writes the fragment's settings field, whose type is SettingsVO, not ReaderSettingsVO.
  @InjectedFieldSignature("com.solranex.reader.fragment.ReaderPageFragment.settings")
  public static void injectSettings(ReaderPageFragment instance, SettingsVO settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.solranex.reader.fragment.ReaderPageFragment.analyticsHelper")
  public static void injectAnalyticsHelper(ReaderPageFragment instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  // The fragment pairs this factory with its activity to obtain the shared ReaderViewModel.
  @InjectedFieldSignature("com.solranex.reader.fragment.ReaderPageFragment.viewModelFactory")
  public static void injectViewModelFactory(ReaderPageFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
