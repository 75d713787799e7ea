package com.solranex.reader.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ReaderPageFragmentInjector implements MembersInjector<ReaderPageFragment> {


    @InjectedFieldSignature
    public static void injectReaderSettings(ReaderPageFragment fragment, ReaderSettingsVO readerSettings) {
        fragment.readerSettings = readerSettings;

    }

    @InjectedFieldSignature
    public static void injectBookReader(ReaderPageFragment fragment, BookReaderVO bookReader) {
        fragment.bookReader = bookReader;

    }

    @InjectedFieldSignature
    public static void injectEventBus(ReaderPageFragment fragment, ActionRelay eventBus) {
        fragment.eventBus = eventBus;

    }

    /**
     * settingsVO2 is injected like the other fields.
     */
    @InjectedFieldSignature
    public static void injectSettingsVO2(ReaderPageFragment fragment, SettingsVO settingsVO2) {
        fragment.settingsVO2 = settingsVO2;

    }

    @InjectedFieldSignature
    public static void injectAnalyticsHelper(ReaderPageFragment fragment, AnalyticsHelper analyticsHelper) {
        fragment.analyticsHelper = analyticsHelper;

    }

    @InjectedFieldSignature
    public static void injectViewModelFactory(ReaderPageFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;

    }
}
