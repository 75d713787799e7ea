package com.solranex.reader.fragment;

import com.solranex.ActionRelay;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ReaderMenuFragmentInjector implements MembersInjector<ReaderMenuFragment> {


    @InjectedFieldSignature("com.solranex.reader.fragment.ReaderMenuFragment.readerSettings")
    public static void injectReaderSettings(ReaderMenuFragment fragment, ReaderSettingsVO readerSettings) {
        fragment.readerSettings = readerSettings;

    }

    @InjectedFieldSignature("com.solranex.reader.fragment.ReaderMenuFragment.eventBus")
    public static void injectEventBus(ReaderMenuFragment fragment, ActionRelay eventBus) {
        fragment.eventBus = eventBus;

    }

    @InjectedFieldSignature("com.solranex.reader.fragment.ReaderMenuFragment.analyticsHelper")
    public static void injectAnalyticsHelper(ReaderMenuFragment fragment, AnalyticsHelper analyticsHelper) {
        fragment.analyticsHelper = analyticsHelper;

    }
}
