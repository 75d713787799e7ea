/*
 * Dagger MembersInjector for the nested AuthInterceptor. It keeps one AppPreferences provider, and
 * injectMembers takes a value from it and stores it in the instance through the static
 * injectPreferenceStorage. Callers may also use that static method directly on an existing
 * instance.
 */
package com.solranex.model.api.util;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/** Sets the @Inject fields of SolranexInterceptorAuth.AuthInterceptor, which only its own package can reach. */
public final class SolranexInterceptorAuth_AuthInterceptor_MembersInjector implements MembersInjector<SolranexInterceptorAuth.AuthInterceptor> {
  private final Provider<com.solranex.data.prefs.AppPreferences> preferenceStorageProvider;

  public SolranexInterceptorAuth_AuthInterceptor_MembersInjector(Provider<com.solranex.data.prefs.AppPreferences> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<SolranexInterceptorAuth.AuthInterceptor> create(Provider<com.solranex.data.prefs.AppPreferences> preferenceStorageProvider) {
    return new SolranexInterceptorAuth_AuthInterceptor_MembersInjector(preferenceStorageProvider);
  }

  @Override
  public void injectMembers(SolranexInterceptorAuth.AuthInterceptor instance) {
    injectPreferenceStorage(instance, preferenceStorageProvider.get());
  }

  @InjectedFieldSignature("com.solranex.model.api.util.SolranexInterceptorAuth.AuthInterceptor.preferenceStorage")
  public static void injectPreferenceStorage(SolranexInterceptorAuth.AuthInterceptor instance, com.solranex.data.prefs.AppPreferences preferenceStorage) {
    // Stores the value without a null check. A null leaves AuthInterceptor passing every request
    // through without a user_token parameter.
    instance.preferenceStorage = preferenceStorage;
  }
}
