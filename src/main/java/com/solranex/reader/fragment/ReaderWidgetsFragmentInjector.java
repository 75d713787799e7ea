package com.solranex.reader.fragment;

import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the field directly. analyticsHelper must stay non-private and the injector must stay in
 * this package.
 */
public final class ReaderWidgetsFragmentInjector implements MembersInjector<ReaderWidgetsFragment> {


    @InjectedFieldSignature
    public static void injectAnalyticsHelper(ReaderWidgetsFragment fragment, AnalyticsHelper analyticsHelper) {
        fragment.analyticsHelper = analyticsHelper;

    }
}
