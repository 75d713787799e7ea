package com.solranex.reader.fragment;

import com.solranex.ActionRelay;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ReaderMenuFragmentInjector implements MembersInjector<ReaderMenuFragment> {


    @InjectedFieldSignature
    public static void injectReaderSettings(ReaderMenuFragment fragment, ReaderSettingsVO readerSettings) {
        fragment.readerSettings = readerSettings;

    }

    @InjectedFieldSignature
    public static void injectEventBus(ReaderMenuFragment fragment, ActionRelay eventBus) {
        fragment.eventBus = eventBus;

    }

    @InjectedFieldSignature
    public static void injectAnalyticsHelper(ReaderMenuFragment fragment, AnalyticsHelper analyticsHelper) {
        fragment.analyticsHelper = analyticsHelper;

    }
}
