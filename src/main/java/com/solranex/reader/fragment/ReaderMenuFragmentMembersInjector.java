/*
 * Fills the three injected fields of a ReaderMenuFragment from Dagger providers. The constructor
 * stores the providers unresolved; injectMembers calls get() on each in turn and hands the value
 * to a static setter that assigns the field directly. The setters are public and static, so a
 * single field can be set without the whole injector.
 */
package com.solranex.reader.fragment;

import com.solranex.ActionRelay;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ReaderMenuFragmentMembersInjector implements MembersInjector<ReaderMenuFragment> {
  // Providers are not called until injectMembers runs.
  private final Provider<ReaderSettingsVO> readerSettingsProvider;
  private final Provider<ActionRelay> eventBusProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ReaderMenuFragmentMembersInjector(Provider<ReaderSettingsVO> readerSettingsProvider,
      Provider<ActionRelay> eventBusProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.readerSettingsProvider = readerSettingsProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  // The order is readerSettings, eventBus, then analyticsHelper; a throwing provider leaves the
  // later fields null.
  @Override
  public void injectMembers(ReaderMenuFragment instance) {
    injectReaderSettings(instance, readerSettingsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  // The annotation names the target field in full; the value is stored with no null check.
  @InjectedFieldSignature("com.solranex.reader.fragment.ReaderMenuFragment.readerSettings")
  public static void injectReaderSettings(ReaderMenuFragment instance, ReaderSettingsVO readerSettings) {
    instance.readerSettings = readerSettings;
  }

  @InjectedFieldSignature("com.solranex.reader.fragment.ReaderMenuFragment.eventBus")
  public static void injectEventBus(ReaderMenuFragment instance, ActionRelay eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.solranex.reader.fragment.ReaderMenuFragment.analyticsHelper")
  public static void injectAnalyticsHelper(ReaderMenuFragment instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
