/*
 * Fills the four injected fields of a ReaderBuyFragment (reader settings, book reader, view model
 * factory and analytics helper) from providers handed in at construction. injectMembers asks each
 * provider once per call, in that fixed order, and passes each value to a matching static setter
 * that writes the fragment field directly. Each static setter can also be called alone to set one
 * field, for example in a test, without building the injector.
 */
package com.solranex.reader.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class ReaderBuyFragmentInjector implements MembersInjector<ReaderBuyFragment> {
    /**
     * The providers are kept rather than their values, so each injectMembers call asks every
     * provider again instead of reusing what an earlier fragment received.
     */
    private final Provider<ReaderSettingsVO> readerSettingsProvider;
    private final Provider<BookReaderVO> bookReaderProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AnalyticsHelper> analyticsHelperProvider;

    public ReaderBuyFragmentInjector(Provider<ReaderSettingsVO> readerSettingsProvider, Provider<BookReaderVO> bookReaderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.readerSettingsProvider = readerSettingsProvider;
        this.bookReaderProvider = bookReaderProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public void injectMembers(ReaderBuyFragment instance) {
        // No value is checked here, so a provider that yields null leaves that fragment field
        // null.
        injectReaderSettings(instance, readerSettingsProvider.get());
        injectBookReader(instance, bookReaderProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    }

    @InjectedFieldSignature("com.solranex.reader.fragment.ReaderBuyFragment.readerSettings")
    public static void injectReaderSettings(ReaderBuyFragment fragment, ReaderSettingsVO readerSettings) {
        // The field is assigned directly from this class, so ReaderBuyFragment.readerSettings must
        // stay non-private and in this package for this line to compile.
        fragment.readerSettings = readerSettings;

    }

    @InjectedFieldSignature("com.solranex.reader.fragment.ReaderBuyFragment.bookReader")
    public static void injectBookReader(ReaderBuyFragment fragment, BookReaderVO bookReader) {
        fragment.bookReader = bookReader;

    }

    @InjectedFieldSignature("com.solranex.reader.fragment.ReaderBuyFragment.viewModelFactory")
    public static void injectViewModelFactory(ReaderBuyFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;

    }

    @InjectedFieldSignature("com.solranex.reader.fragment.ReaderBuyFragment.analyticsHelper")
    public static void injectAnalyticsHelper(ReaderBuyFragment fragment, AnalyticsHelper analyticsHelper) {
        fragment.analyticsHelper = analyticsHelper;

    }
}
