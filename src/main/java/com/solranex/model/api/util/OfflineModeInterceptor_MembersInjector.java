/*
 * Dagger MembersInjector for OfflineModeInterceptor. It holds providers for AppPreferences and
 * NetworkStateProvider, and injectMembers takes one value from each and writes it into the
 * matching field through the two static inject methods. Those static methods each set one field
 * and can be called on their own, and create() wraps the two providers.
 */
package com.solranex.model.api.util;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/** Sets the @Inject fields of OfflineModeInterceptor, which only its own package can reach. */
public final class OfflineModeInterceptor_MembersInjector implements MembersInjector<OfflineModeInterceptor> {
  private final Provider<com.solranex.data.prefs.AppPreferences> preferenceStorageProvider;

  private final Provider<com.solranex.model.NetworkStateProvider> networkStateProviderProvider;

  public OfflineModeInterceptor_MembersInjector(Provider<com.solranex.data.prefs.AppPreferences> preferenceStorageProvider, Provider<com.solranex.model.NetworkStateProvider> networkStateProviderProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.networkStateProviderProvider = networkStateProviderProvider;
  }

  public static MembersInjector<OfflineModeInterceptor> create(Provider<com.solranex.data.prefs.AppPreferences> preferenceStorageProvider, Provider<com.solranex.model.NetworkStateProvider> networkStateProviderProvider) {
    return new OfflineModeInterceptor_MembersInjector(preferenceStorageProvider, networkStateProviderProvider);
  }

  @Override
  public void injectMembers(OfflineModeInterceptor instance) {
    injectPreferenceStorage(instance, preferenceStorageProvider.get());
    injectNetworkStateProvider(instance, networkStateProviderProvider.get());
  }

  /**
   * Stores the value without a null check. OfflineModeInterceptor handles null preferences by
   * having getAccessToken return an empty token.
   */
  @InjectedFieldSignature("com.solranex.model.api.util.OfflineModeInterceptor.preferenceStorage")
  public static void injectPreferenceStorage(OfflineModeInterceptor instance, com.solranex.data.prefs.AppPreferences preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }

  /**
   * A null stored here makes OfflineModeInterceptor.intercept skip its offline-mode check and let
   * every request through.
   */
  @InjectedFieldSignature("com.solranex.model.api.util.OfflineModeInterceptor.networkStateProvider")
  public static void injectNetworkStateProvider(OfflineModeInterceptor instance, com.solranex.model.NetworkStateProvider networkStateProvider) {
    instance.networkStateProvider = networkStateProvider;
  }
}
