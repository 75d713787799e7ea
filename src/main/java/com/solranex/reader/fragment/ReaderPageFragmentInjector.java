/*
 * Fills six fields of a ReaderPageFragment from six providers held since construction: reader
 * settings, book reader, event relay, general settings, analytics helper and view model factory.
 * injectMembers queries each provider once, in that order, and routes each value through a static
 * setter that assigns one fragment field. Two settings types are involved: ReaderSettingsVO goes
 * to readerSettings, while SettingsVO goes to the field named settings. Keep these two apart when
 * adding or reordering parameters.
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

public final class ReaderPageFragmentInjector implements MembersInjector<ReaderPageFragment> {
    private final Provider<ReaderSettingsVO> readerSettingsProvider;
    private final Provider<BookReaderVO> bookReaderProvider;
    private final Provider<ActionRelay> eventBusProvider;
    /**
     * This is the SettingsVO source, which differs from the ReaderSettingsVO source above; it
     * feeds the field settings.
     */
    private final Provider<SettingsVO> settingsProvider;
    private final Provider<AnalyticsHelper> analyticsHelperProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * All six parameter types differ, so passing the providers in the wrong order fails to compile
     * rather than silently crossing two fields.
     */
    public ReaderPageFragmentInjector(Provider<ReaderSettingsVO> readerSettingsProvider, Provider<BookReaderVO> bookReaderProvider, Provider<ActionRelay> eventBusProvider, Provider<SettingsVO> settingsProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.readerSettingsProvider = readerSettingsProvider;
        this.bookReaderProvider = bookReaderProvider;
        this.eventBusProvider = eventBusProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(ReaderPageFragment instance) {
        injectReaderSettings(instance, readerSettingsProvider.get());
        injectBookReader(instance, bookReaderProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        // The setter name does not match the field; as its annotation shows, injectSettingsVO2
        // writes ReaderPageFragment.settings.
        injectSettingsVO2(instance, settingsProvider.get());
        injectAnalyticsHelper(instance, analyticsHelperProvider.get());
        // Each value is stored exactly as the provider returns it; a null from any provider is
        // assigned without a check.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("com.solranex.reader.fragment.ReaderPageFragment.readerSettings")
    public static void injectReaderSettings(ReaderPageFragment fragment, ReaderSettingsVO readerSettings) {
        fragment.readerSettings = readerSettings;

    }

    @InjectedFieldSignature("com.solranex.reader.fragment.ReaderPageFragment.bookReader")
    public static void injectBookReader(ReaderPageFragment fragment, BookReaderVO bookReader) {
        fragment.bookReader = bookReader;

    }

    @InjectedFieldSignature("com.solranex.reader.fragment.ReaderPageFragment.eventBus")
    public static void injectEventBus(ReaderPageFragment fragment, ActionRelay eventBus) {
        fragment.eventBus = eventBus;

    }

    @InjectedFieldSignature("com.solranex.reader.fragment.ReaderPageFragment.settings")
    public static void injectSettingsVO2(ReaderPageFragment fragment, SettingsVO settingsVO2) {
        fragment.settings = settingsVO2;

    }

    @InjectedFieldSignature("com.solranex.reader.fragment.ReaderPageFragment.analyticsHelper")
    public static void injectAnalyticsHelper(ReaderPageFragment fragment, AnalyticsHelper analyticsHelper) {
        fragment.analyticsHelper = analyticsHelper;

    }

    @InjectedFieldSignature("com.solranex.reader.fragment.ReaderPageFragment.viewModelFactory")
    public static void injectViewModelFactory(ReaderPageFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;

    }
}
