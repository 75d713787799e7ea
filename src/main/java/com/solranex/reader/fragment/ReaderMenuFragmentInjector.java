/*
 * Sets the reader settings, event relay and analytics helper fields of a ReaderMenuFragment from
 * three providers stored at construction. Each injectMembers call takes one value from each
 * provider in that order and hands it to a static setter that assigns the fragment field. The
 * setters can also be used one at a time.
 */
package com.solranex.reader.fragment;

import com.solranex.ActionRelay;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class ReaderMenuFragmentInjector implements MembersInjector<ReaderMenuFragment> {
    private final Provider<ReaderSettingsVO> readerSettingsProvider;
    /**
     * Supplies an ActionRelay, although the fragment field it fills is named eventBus.
     */
    private final Provider<ActionRelay> eventBusProvider;
    private final Provider<AnalyticsHelper> analyticsHelperProvider;

    public ReaderMenuFragmentInjector(Provider<ReaderSettingsVO> readerSettingsProvider, Provider<ActionRelay> eventBusProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.readerSettingsProvider = readerSettingsProvider;
        this.eventBusProvider = eventBusProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public void injectMembers(ReaderMenuFragment instance) {
        injectReaderSettings(instance, readerSettingsProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    }

    @InjectedFieldSignature("com.solranex.reader.fragment.ReaderMenuFragment.readerSettings")
    public static void injectReaderSettings(ReaderMenuFragment fragment, ReaderSettingsVO readerSettings) {
        fragment.readerSettings = readerSettings;

    }

    @InjectedFieldSignature("com.solranex.reader.fragment.ReaderMenuFragment.eventBus")
    public static void injectEventBus(ReaderMenuFragment fragment, ActionRelay eventBus) {
        // The assignment is made straight into the field, so ReaderMenuFragment.eventBus must stay
        // non-private and in this package.
        fragment.eventBus = eventBus;

    }

    @InjectedFieldSignature("com.solranex.reader.fragment.ReaderMenuFragment.analyticsHelper")
    public static void injectAnalyticsHelper(ReaderMenuFragment fragment, AnalyticsHelper analyticsHelper) {
        fragment.analyticsHelper = analyticsHelper;

    }
}
