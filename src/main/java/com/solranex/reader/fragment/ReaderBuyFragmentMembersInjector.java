/*
 * Fills the four injected fields of a ReaderBuyFragment from Dagger providers. The constructor
 * stores the providers unresolved; injectMembers calls get() on each in a fixed order and passes
 * the value to a static setter that writes the field directly. The fields must therefore be
 * visible from this package, which holds for both the protected and the package-private fields of
 * the fragment, since both classes share a package.
 */
package com.solranex.reader.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ReaderBuyFragmentMembersInjector implements MembersInjector<ReaderBuyFragment> {
  // Each provider is called once per injectMembers call, never at construction.
  private final Provider<ReaderSettingsVO> readerSettingsProvider;
  private final Provider<BookReaderVO> bookReaderProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ReaderBuyFragmentMembersInjector(Provider<ReaderSettingsVO> readerSettingsProvider,
      Provider<BookReaderVO> bookReaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.readerSettingsProvider = readerSettingsProvider;
    this.bookReaderProvider = bookReaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  // The order is readerSettings, bookReader, viewModelFactory, then analyticsHelper; if one
  // provider throws, the fields after it stay null.
  @Override
  public void injectMembers(ReaderBuyFragment instance) {
    injectReaderSettings(instance, readerSettingsProvider.get());
    injectBookReader(instance, bookReaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  // The annotation records the fully qualified field name; the setter assigns the value with no
  // null check.
  @InjectedFieldSignature("com.solranex.reader.fragment.ReaderBuyFragment.readerSettings")
  public static void injectReaderSettings(ReaderBuyFragment instance, ReaderSettingsVO readerSettings) {
    instance.readerSettings = readerSettings;
  }

  @InjectedFieldSignature("com.solranex.reader.fragment.ReaderBuyFragment.bookReader")
  public static void injectBookReader(ReaderBuyFragment instance, BookReaderVO bookReader) {
    instance.bookReader = bookReader;
  }

  @InjectedFieldSignature("com.solranex.reader.fragment.ReaderBuyFragment.viewModelFactory")
  public static void injectViewModelFactory(ReaderBuyFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // ReaderBuyFragment.onCreateView reads this factory, so this field must be set before that
    // method runs.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.solranex.reader.fragment.ReaderBuyFragment.analyticsHelper")
  public static void injectAnalyticsHelper(ReaderBuyFragment instance, AnalyticsHelper analyticsHelper) {
    // ReaderBuyFragment.onResume calls logScreenView on this field.
    instance.analyticsHelper = analyticsHelper;
  }
}
